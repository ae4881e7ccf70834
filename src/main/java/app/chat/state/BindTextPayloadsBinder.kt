/*
 * Partial-update bind for a user message; the payload list is never read, so each call redraws
 * everything through updateUserMessageContent, just as BindTextBinder does.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

object BindTextPayloadsBinder : (ContainerViewHolder<ChatState.Message.UserMessage>, ChatState.Message.UserMessage, List<Any>) -> Unit {

    /**
     * Renders the diff of [ChatState.Message.UserMessage] in the given [ContainerViewHolder].
     */
    override fun invoke(
        holder: ContainerViewHolder<ChatState.Message.UserMessage>,
        item: ChatState.Message.UserMessage,
        payloads: List<Any>
    ) = holder.updateUserMessageContent(item)

}
