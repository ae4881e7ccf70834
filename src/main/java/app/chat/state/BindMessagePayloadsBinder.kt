package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Payloads are ignored; any partial rebind redraws the whole rate-experience row.
 */
object BindMessagePayloadsBinder {

    /**
     * Renders the diff of [ChatState.Message.RateExperience] in the given [ContainerViewHolder].
     */
    fun bindPayloads(
        holder: ContainerViewHolder<ChatState.Message.RateExperience>,
        item: ChatState.Message.RateExperience,
        payloads: List<Any>
    ) = updateRateExperience(holder, item)

}
