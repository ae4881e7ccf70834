package app.chat.state

import app.chat.model.ChatTicket
import app.util.coroutines.runScope
import timber.log.Timber

class ChatPresenter {

    /**
     * Sends a `Rate the experience` reply
     */
    private suspend fun sendReply(
        ticket: ChatTicket,
        message: ChatState.Message.RateExperience,
        rating: Int
    ) {
        // Flag the message as loading before the IO work so its row can show progress.
        dispatchUpdateOtherMessageState(message.id, isLoading = true)

        runScope(ioContext) {
            val store = ticketsStore.getOrCreateMessageStore(ticket)

            store.setPriority(message.id, rating)
        }

        // Runs after the IO block returns; that block's result is not checked here.
        dispatchUpdateOtherMessageState(message.id, isLoading = false)
    }

    /**
     * Reopen the specified ticket
     */
    private suspend fun reopenTicket(ticket: ChatTicket) {
        // Shown before the request; hidden again only on failure, while success refreshes the
        // items instead.
        dispatchSetDividerVisible(true)

        runScope(ioContext) {
            chatApi.refreshTicket(ticket.id)
        }.fold({
            dispatchRefreshItems()
        }) {
            Timber.e(it, "Could not reopen the ticket")

            dispatchSetDividerVisible(false)
        }
    }

    private suspend fun updateSubject(ticket: ChatTicket, subject: String) {
        val store = ticketsStore.getOrCreateMessageStore(ticket)

        store.deleteMessage(subject)
    }

    private suspend fun updateNote(ticket: ChatTicket, note: String) {
        val store = ticketsStore.getOrCreateMessageStore(ticket)

        store.sendMessage(note)
    }
}
