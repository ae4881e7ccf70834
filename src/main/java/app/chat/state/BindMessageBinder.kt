package app.chat.state

import app.adapter.ContainerViewHolder

/**
 * Full bind delegates to updateRateExperience, the same path the payload binder uses.
 */
object BindMessageBinder {

    /**
     * Renders the [ChatState.Message.RateExperience] in the given [ContainerViewHolder].
     */
    fun bind(holder: ContainerViewHolder<ChatState.Message.RateExperience>, item: ChatState.Message.RateExperience) = updateRateExperience(holder, item)

}
