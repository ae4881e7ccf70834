/*
 * Forwards a messages-load Result, whether success or failure, unchanged to the presenter's
 * handleMessagesLoaded.
 */
package app.chat.state

import app.chat.message.ChatMessage

class ManageMessagesResultAdapter(private val presenter: ChatPresenter) : (Result<List<ChatMessage>>) -> Unit {
    override fun invoke(result: Result<List<ChatMessage>>) {
        presenter.handleMessagesLoaded(result)
    }
}
