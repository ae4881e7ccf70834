/*
 * Full bind for an end-confirmation chat item; all rendering is delegated to the holder's
 * updateEndConfirmationContent.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * A stateless singleton, so one instance can serve every holder.
 */
object BindFooterBinder : (ContainerViewHolder<ChatState.Message.EndConfirmation>, ChatState.Message.EndConfirmation) -> Unit {

    /**
     * Renders the [ChatState.Message.EndConfirmation] in the given [ContainerViewHolder].
     */
    override fun invoke(holder: ContainerViewHolder<ChatState.Message.EndConfirmation>, item: ChatState.Message.EndConfirmation) = holder.updateEndConfirmationContent(item)

}
