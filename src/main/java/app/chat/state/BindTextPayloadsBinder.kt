package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Payloads are ignored; a partial rebind redraws the whole user message.
 */
object BindTextPayloadsBinder {

    /**
     * Renders the diff of [ChatState.Message.UserMessage] in the given [ContainerViewHolder].
     */
    fun bindPayloads(
        holder: ContainerViewHolder<ChatState.Message.UserMessage>,
        item: ChatState.Message.UserMessage,
        payloads: List<Any>
    ) = updateUserMessage(holder, item)

}
