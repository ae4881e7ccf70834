package app.chat.state

import app.chat.model.ChatParticipant
import chat.viewmodel.ValueHolder

/**
 * Contract for the chat screen's presenter.
 */
interface ChatPresenterContract : ValueHolder<ChatPresenterView> {
    fun onNeedMoreHelpClicked()
    fun onEndConfirmationClicked(message: ChatState.Message.EndConfirmation, isConfirmed: Boolean)
    /**
     * Both rating calls take a RateExperience message together with the rating.
     */
    fun onRatingSubmitClicked(message: ChatState.Message.RateExperience, rating: Int)
    /**
     * Passes the is_recent flag straight through with the participant.
     */
    fun startChat(participant: ChatParticipant, isRecent: Boolean)
    fun onRatingChanged(message: ChatState.Message.RateExperience, rating: Int)
    fun onSendClicked(message: String)
    fun onMessageTextChanged(text: String)
    fun onFailedMessageClicked(messageId: String)
    fun onReopenClicked()
    fun openTicket(ticketId: String, isRecent: Boolean)
    fun onLoadMore()
}
