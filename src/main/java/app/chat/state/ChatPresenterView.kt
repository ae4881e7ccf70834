/*
 * Declares the screen operations a chat presenter calls: list and loading updates, input control,
 * agent status, errors, dialling and closing.
 */
package app.chat.state

import app.chat.model.AgentStatus

interface ChatPresenterView {
    fun setRefreshing(isRefreshing: Boolean)
    fun setInputEnabled(isEnabled: Boolean)
    fun submitItems(items: List<ChatState>)
    fun dialPhone(phone: String)
    fun closeChat()
    fun clearInput()
    fun showAgentStatus(status: AgentStatus)
    fun showGenericError()
    fun finishLoadingMore()
}
