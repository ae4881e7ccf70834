package app.chat.state

/**
 * Forwards every messages result to the presenter unchanged, success or failure alike.
 */
class ManageMessagesResultAdapter(private val presenter: ChatPresenter) {
    fun onMessagesResult(result: Result<List<Any?>>) {
        presenter.manageMessagesResult(result)
    }
}
