package app.chat.state

import app.chat.model.ChatParticipant
import chat.viewmodel.ValueHolder

/**
 * Contract for the chat screen view.
 */
interface ChatView : ValueHolder<ChatPresenterView> {
    fun showEmptyState()
    fun setMessageStatus(message: ChatState.Message.EndConfirmation, isActive: Boolean)
    /**
     * Both progress calls take a RateExperience message together with an index.
     */
    fun showAttachmentProgress(message: ChatState.Message.RateExperience, idx: Int)
    /**
     * Passes the visibility flag straight through with the participant.
     */
    fun showMessageDetails(participant: ChatParticipant, isVisible: Boolean)
    fun notifyItemProgress(message: ChatState.Message.RateExperience, idx: Int)
    fun showError(message: String)
    fun showTitle(title: String)
    fun showWarning(message: String)
    fun hideKeyboard()
    fun showToast(message: String, isLong: Boolean)
    fun showProgress()
}
