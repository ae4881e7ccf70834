package app.chat.unreadbadge

import app.chat.care.services.ActiveChatsSource
import app.chat.care.services.LinkedTicket
import app.chat.care.services.TicketFactory
import app.chat.channel.ChannelStateProvider
import app.chat.listener.ChatRouter
import app.core.rx.Disposable
import app.popup.list.CircleRevealParams
import app.res.drawable.ChannelIdentifiable
import app.res.drawable.ChannelAnalytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/*
 * The presenter half of the main screen's chat button, which covers every open chat at once: the
 * button shows while at least one chat has a ticket, its count is the sum of their unread counts, a
 * tap opens the chat when there is one and lists them when there are more.
 */
class OverallChatsButtonPresenter<T : ChannelIdentifiable>(
    private val viewSelector: ((ChatListView) -> Unit) -> Unit,
    private val router: ChatRouter,
    private val activeChats: ActiveChatsSource<T>,
    private val ticketFactory: TicketFactory<T>,
    private val channelEventDispatcher: ChannelStateProvider,
    private val channelAnalytics: ChannelAnalytics,
    private val screenName: () -> String?,
    private val itemMapper: ChatItemMapper<T>,
    private val dispatcher: CoroutineDispatcher
) {

    private var scope: CoroutineScope? = null
    private var chatsSubscription: Disposable? = null
    private var unreadSubscriptions: List<Disposable> = emptyList()
    private var chats: List<LinkedTicket<T>> = emptyList()
    private var unreadCounts: MutableMap<String, Int> = mutableMapOf()

    fun subscribeToActiveChats() {
        cancelSubscriptions()
        val scope = CoroutineScope(dispatcher + Job()).also { scope = it }
        chatsSubscription = activeChats.observe { linked ->
            scope.launch { onChatsChanged(linked.filter { it.chatTicket != null }) }
        }
        activeChats.refresh()
    }

    private fun onChatsChanged(linked: List<LinkedTicket<T>>) {
        chats = linked
        unreadSubscriptions.forEach { it.dispose() }
        unreadCounts = linked.associate { it.chatTicket!!.id to it.chatTicket!!.unreadCount }.toMutableMap()
        unreadSubscriptions = linked.map { chat ->
            val ticketId = chat.chatTicket!!.id
            channelEventDispatcher.getChannelState(ticketId).getUnreadCount().observe { count ->
                unreadCounts[ticketId] = count
                showUnreadCount()
            }
        }
        viewSelector { it.setVisible(linked.isNotEmpty()) }
        showUnreadCount()
    }

    private fun showUnreadCount() {
        val total = unreadCounts.values.sum()
        viewSelector { it.setUnreadCount(total) }
    }

    fun onChatButtonClick(params: CircleRevealParams) {
        val current = chats
        when {
            current.isEmpty() -> Unit
            current.size == 1 -> {
                val details = ticketFactory.create(current.first().what)
                channelAnalytics.bindChannel(screenName().orEmpty(), details)
                router.openChatWithReveal(details, true, params, true)
            }
            else -> {
                val items = current.map { chat ->
                    itemMapper.toItem(chat.what)
                        .copy(unreadCount = unreadCounts[chat.chatTicket!!.id] ?: 0)
                }
                viewSelector { it.showChatList(items) }
            }
        }
    }

    fun openChatRoom(id: String) {
        val chat = chats.firstOrNull { it.what.id == id } ?: return
        val details = ticketFactory.create(chat.what)
        channelAnalytics.bindChannel(screenName().orEmpty(), details)
        router.openChat(details, true)
    }

    fun cancelSubscriptions() {
        chatsSubscription?.dispose()
        chatsSubscription = null
        unreadSubscriptions.forEach { it.dispose() }
        unreadSubscriptions = emptyList()
        scope?.cancel()
        scope = null
    }
}
