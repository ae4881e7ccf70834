package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Payloads are ignored: a partial rebind redraws the whole end confirmation, like a full bind.
 */
object BindFooterPayloadsBinder {

    /**
     * Renders the diff of [ChatState.Message.EndConfirmation] in the given [ContainerViewHolder].
     */
    fun bindPayloads(
        holder: ContainerViewHolder<ChatState.Message.EndConfirmation>,
        item: ChatState.Message.EndConfirmation,
        payloads: List<Any>
    ) = updateEndConfirmation(holder, item)

}
