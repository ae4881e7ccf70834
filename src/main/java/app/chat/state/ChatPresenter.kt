package app.chat.state

import app.chat.messaging.send
import app.chat.model.ChatTicket
import app.core.rx.insertAt
import app.util.coroutines.runUi

class ChatPresenter(startState: ChatPresenterState) {

    private fun clearLoadingItems(ticket: ChatTicket) = dispatch {
        // Show a placeholder item while the history is being cleared
        setItems(items.insertAt(0, ChatState.Empty))
        runUi(ioContext) {
            val store = ticketsStore.getOrCreateMessageStore(ticket)
            store.clearHistory()
        }
        // This removes every Empty item, not just the placeholder inserted at index 0.
        setItems(items.filter { it !is ChatState.Empty })
        view?.showNewMessages()
    }

    private fun loadTicket(block: suspend () -> Result<ChatTicket>) = dispatch {
        view?.setRefreshing(true)
        val result: Result<ChatTicket> = runUi(ioContext) {
            // A failed block returns its failure at once, so no message store is created and no
            // older messages are loaded.
            val conversation = block().getOrElse { return@runUi Result.failure(it) }
            val messageStore = ticketsStore.getOrCreateMessageStore(conversation)
            messageStore.loadOlderMessages()
            Result.success(conversation)
        }
        if (result.isSuccess) {
            val conversation = result.getOrThrow()
            dispatchTicketChanged(conversation)
            // The ticket change is always dispatched, but observation starts only while resumed.
            if (isResumed()) {
                observeTicket(conversation)
            }
            view?.setRefreshing(false)
        } else {
            view?.scrollToBottom()
        }
    }

    private fun updateMessages(messages: List<ChatState>) = dispatch {
        val messages = runUi(ioContext) { mapMessages(messages) }
        // Input is enabled only when there is no ownMessageId and the mapped list has pending
        // messages.
        view?.setInputEnabled(ownMessageId == null && hasPendingMessages(messages))
        setItems(messages)
    }

    private fun notifyChatUpdated() = dispatch {
        view?.showNewMessages()
    }

    private fun sendMessage(ticket: ChatTicket, message: ChatState.Message.EndConfirmation, archived: Boolean) = dispatch {
        // The message stays disabled only while the archived flag is written to the store.
        updateOwnMessageState(message.id, disabled = true)
        runUi(ioContext) {
            val messageStore = ticketsStore.getOrCreateMessageStore(ticket)
            messageStore.setArchived(message.id, archived)
        }
        updateOwnMessageState(message.id, disabled = false)
        if (!archived) {
            view?.setInputEnabled(hasPendingMessages(items))
        }
    }

    private fun loadConversation(ticket: ChatTicket, message: String) = dispatch {
        api.closeTicket(ticket.id)
        messageSender.send(message) {
            api.acknowledgeTicket(ticket.id)
        }
    }

    object ItemTypeFilter : (ChatState) -> Boolean {
        /**
         * This matches only Reopen items.
         */
        override fun invoke(p1: ChatState) = p1 is ChatState.Reopen
    }
}
