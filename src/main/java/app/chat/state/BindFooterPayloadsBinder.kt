/*
 * Partial-update bind for an end-confirmation item: the payload list is not read, so each call
 * redraws the whole item exactly as BindFooterBinder does.
 */
package app.chat.state

import app.adapter.ContainerViewHolder

object BindFooterPayloadsBinder : (ContainerViewHolder<ChatState.Message.EndConfirmation>, ChatState.Message.EndConfirmation, List<Any>) -> Unit {

    /**
     * Renders the diff of [ChatState.Message.EndConfirmation] in the given [ContainerViewHolder].
     */
    override fun invoke(
        holder: ContainerViewHolder<ChatState.Message.EndConfirmation>,
        item: ChatState.Message.EndConfirmation,
        payloads: List<Any>
    ) = holder.updateEndConfirmationContent(item)

}
