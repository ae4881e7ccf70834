package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Full bind shares updateEndConfirmation with the payload binder, so both render alike.
 */
object BindFooterBinder {

    /**
     * Renders the [ChatState.Message.EndConfirmation] in the given [ContainerViewHolder].
     */
    fun bind(holder: ContainerViewHolder<ChatState.Message.EndConfirmation>, item: ChatState.Message.EndConfirmation) = updateEndConfirmation(holder, item)

}
