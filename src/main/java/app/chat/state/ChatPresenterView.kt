package app.chat.state

import app.chat.model.AgentStatus

interface ChatPresenterView {
    fun setRefreshing(isRefreshing: Boolean)
    fun setInputEnabled(isEnabled: Boolean)
    /**
     * Receives the whole list of chat items in one call.
     */
    fun submitItems(items: List<ChatState>)
    fun showNotice(text: String)
    fun scrollToBottom()
    fun showRetry()
    fun openAttachment(status: AgentStatus)
    fun clearInput()
    fun showNewMessages()
}
