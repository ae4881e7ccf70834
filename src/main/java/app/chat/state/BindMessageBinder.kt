/*
 * Full bind for a rate-experience chat item, passing the item straight to the holder's
 * updateRateExperienceContent.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Holds no state, so this single object can be shared by all holders.
 */
object BindMessageBinder : (ContainerViewHolder<ChatState.Message.RateExperience>, ChatState.Message.RateExperience) -> Unit {

    /**
     * Renders the [ChatState.Message.RateExperience] in the given [ContainerViewHolder].
     */
    override fun invoke(holder: ContainerViewHolder<ChatState.Message.RateExperience>, item: ChatState.Message.RateExperience) = holder.updateRateExperienceContent(item)

}
