/*
 * Partial-update bind for a rate-experience item; the payloads are ignored and the full content is
 * redrawn through the same call BindMessageBinder uses.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

object BindMessagePayloadsBinder : (ContainerViewHolder<ChatState.Message.RateExperience>, ChatState.Message.RateExperience, List<Any>) -> Unit {

    /**
     * Renders the diff of [ChatState.Message.RateExperience] in the given [ContainerViewHolder].
     */
    override fun invoke(
        holder: ContainerViewHolder<ChatState.Message.RateExperience>,
        item: ChatState.Message.RateExperience,
        payloads: List<Any>
    ) = holder.updateRateExperienceContent(item)

}
