/*
 * Full bind for a user message, delegating all view updates to the holder's
 * updateUserMessageContent.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Stateless, so this one object can serve every holder.
 */
object BindTextBinder : (ContainerViewHolder<ChatState.Message.UserMessage>, ChatState.Message.UserMessage) -> Unit {

    /**
     * Renders the [ChatState.Message.UserMessage] in the given [ContainerViewHolder].
     */
    override fun invoke(holder: ContainerViewHolder<ChatState.Message.UserMessage>, item: ChatState.Message.UserMessage) = holder.updateUserMessageContent(item)

}
