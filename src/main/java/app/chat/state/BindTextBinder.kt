package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Full bind delegates to updateUserMessage, shared with the payload binder.
 */
object BindTextBinder {

    /**
     * Renders the [ChatState.Message.UserMessage] in the given [ContainerViewHolder].
     */
    fun bind(holder: ContainerViewHolder<ChatState.Message.UserMessage>, item: ChatState.Message.UserMessage) = updateUserMessage(holder, item)

}
