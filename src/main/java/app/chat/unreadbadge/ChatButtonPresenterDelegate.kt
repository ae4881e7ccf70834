package app.chat.unreadbadge

import app.chat.care.services.ChatEnabledObservable
import app.chat.channel.ChannelStateProvider
import app.chat.listener.ChatRouter
import app.chat.model.ChatParticipant
import app.chat.model.ChatTicket
import app.core.rx.Disposable
import app.popup.list.CircleRevealParams
import app.res.drawable.ChannelAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/*
 * The chat-button presenter half that screens with an order chat share: shows the button while chat
 * is available, keeps its unread count and closed state from the chat ticket, and opens the chat on
 * a tap.
 */
class ChatButtonPresenterDelegate(
    private val viewSelector: ((ChatButtonView) -> Unit) -> Unit,
    private val router: ChatRouter,
    private val chatAvailability: ChatEnabledObservable,
    private val startChat: suspend () -> Result<ChatTicket>,
    private val getChatUserDetails: () -> ChatParticipant,
    private val channelEventDispatcher: ChannelStateProvider,
    private val channelAnalytics: ChannelAnalytics,
    private val channelSource: String,
    private val autoOpenChat: Boolean,
    private val dispatcher: CoroutineDispatcher
) {

    private var scope: CoroutineScope? = null
    private var availability: Disposable? = null
    private var unreadCount: Disposable? = null
    private var ticket: ChatTicket? = null
    private var autoOpened = false

    fun resume() {
        cancelJobs()
        val scope = CoroutineScope(dispatcher + Job()).also { scope = it }
        availability = chatAvailability.observe { available ->
            viewSelector { it.setVisible(available) }
            if (available && ticket == null) {
                scope.launch { connect() }
            }
        }
    }

    private suspend fun connect() {
        val ticket = startChat().getOrNull() ?: return
        this.ticket = ticket
        viewSelector {
            it.setClosed(ticket.status == ChatTicket.TicketStatus.CLOSED)
            it.setUnreadCount(ticket.unreadCount)
        }
        unreadCount?.dispose()
        unreadCount = channelEventDispatcher.getChannelState(ticket.id).getUnreadCount().observe { count ->
            viewSelector { it.setUnreadCount(count) }
        }
        // Opened once per delegate, and only when there is something unread.
        if (autoOpenChat && !autoOpened && ticket.unreadCount > 0) {
            autoOpened = true
            openChat()
        }
    }

    private fun openChat() {
        val details = getChatUserDetails()
        channelAnalytics.bindChannel(channelSource, details)
        router.openChat(details, ticket != null)
    }

    fun onChatButtonClick(circleRevealParams: CircleRevealParams) {
        val details = getChatUserDetails()
        channelAnalytics.bindChannel(channelSource, details)
        router.openChatWithReveal(details, ticket != null, circleRevealParams, true)
    }

    fun cancelJobs() {
        availability?.dispose()
        availability = null
        unreadCount?.dispose()
        unreadCount = null
        scope?.cancel()
        scope = null
    }
}
