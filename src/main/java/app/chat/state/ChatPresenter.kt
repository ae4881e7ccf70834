/*
 * Drives a chat screen for one support ticket: it fetches the ticket, keeps the list of ChatState
 * items the view shows, and turns user actions into calls on the ticket repository and the
 * per-ticket message store. Store and API work runs on ioContext, while items and the view change
 * on mainContext. setItems is the one place that both stores the list and hands it to the view.
 * mapMessagesToItems rebuilds the whole list and appends the draft item (Reopen or Typing) and a
 * Loading marker from shared state; smaller helpers patch single items between rebuilds.
 */
package app.chat.state

import app.timeout.withTimeout
import app.chat.model.ChatTicket
import app.core.rx.insertAt
import app.util.coroutines.runScope as runUi
import app.util.coroutines.runScope
import timber.log.Timber
import android.text.SpannableString
import android.text.util.Linkify
import app.util.coroutines.launchScope
import app.util.calendar.isSameDay
import kotlinx.coroutines.CoroutineScope
import app.res.drawable.ChannelAnalytics
import app.res.drawable.ChatAnalyticsEndByUserMarker
import app.res.drawable.ChannelTracker
import app.res.drawable.IdentifiableEntity
import app.chat.channel.ChannelStateProvider
import app.chat.model.ChatParticipant
import app.chat.model.ChatTicketRepository
import app.chat.care.services.ChatStarterCallback
import app.chat.care.services.ChatStatusProvider
import app.chat.care.services.TicketObservableFactory
import app.chat.care.services.TicketSessionApi
import chat.messages.store.MessageStoreProvider
import chat.notification.ChannelProvider
import chat.util.format.formatTimestamp
import app.chat.message.AdminChatMessage
import app.chat.message.ChatMessage
import app.chat.message.EndChatMessage
import app.chat.message.FileChatMessage
import app.chat.message.RateExperienceChatMessage
import app.chat.message.UnknownChatMessage
import app.chat.message.UserChatMessage
import app.timeout.TimedOperation
import chat.viewmodel.ValueViewModel
import app.core.rx.CompositeSubscription
import app.core.rx.Disposable
import app.core.rx.replaceFirst
import app.bootstrap.config.ApplicationConfig
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * phoneGetter is called only from onNeedMoreHelpClicked, on ioContext; mainContext and ioContext
 * decide where every launched block runs.
 */
class ChatPresenter(
    private val chatInitializer: TicketSessionApi,
    private val chatConnector: ChatStarterCallback,
    private val chatApi: ChatTicketRepository,
    private val ticketsStore: MessageStoreProvider,
    private val chatEventDispatcher: ChannelStateProvider,
    private val debounceDelegate: TimedOperation<String>,
    private val chatStatusDispatcher: ChatStatusProvider,
    private val ticketUpdateDispatcher: TicketObservableFactory,
    private val phoneGetter: suspend () -> Result<String>,
    private val userProvider: IdentifiableEntity,
    private val chatController: ChannelProvider,
    private val chatAnalytics: ChannelAnalytics,
    private val chatAnalyticsEndByUserMarker: ChatAnalyticsEndByUserMarker,
    private val dateMapper: FriendlyDateFormatter,
    private val sizeMapper: SizeFormatter,
    private val applicationConfig: ApplicationConfig,
    private val mainContext: CoroutineContext,
    private val ioContext: CoroutineContext
) :
    ValueViewModel<ChatPresenterView>(),
    ChatPresenterContract {

    /**
     * Null when no view is attached, so every view call in this class uses ?. and is skipped then.
     */
    private val view: ChatPresenterView? get() = getValue()

    // Runs the block on the main context, where items and the view are changed.
    private fun dispatch(block: suspend CoroutineScope.() -> Unit): Job = launchScope(mainContext, block)

    /**
     * The fetched older messages are not added here; this method only adds and then removes the
     * Empty placeholders and stops the load-more indicator once the store call returns.
     */
    private fun loadPreviousMessages(ticket: ChatTicket) = dispatch {
        // Show a placeholder item while the history is being cleared
        setItems(items.insertAt(0, ChatState.Empty))
        runUi(ioContext) {
            val store = ticketsStore.getOrCreateMessageStore(ticket)
            store.requestPreviousMessages()
        }
        setItems(items.filter { it !is ChatState.Empty })
        view?.finishLoadingMore()
    }

    /**
     * Runs the fetch on ioContext and, on success, asks that ticket's store for its latest
     * messages before returning to the main context. A failed fetch is returned as is through the
     * labelled return, skipping the store. The refresh indicator is turned off on both paths, and
     * a failure also closes the chat.
     */
    private fun loadTicket(block: suspend () -> Result<ChatTicket>) = dispatch {
        view?.setRefreshing(true)
        val result: Result<ChatTicket> = runUi(ioContext) {
            val conversation = block().getOrElse { return@runUi Result.failure(it) }
            val messageStore = ticketsStore.getOrCreateMessageStore(conversation)
            messageStore.requestLastMessages()
            Result.success(conversation)
        }
        if (result.isSuccess) {
            val conversation = result.getOrThrow()
            // onTicketChanged runs first so currentTicket is set before subscribing; when the
            // screen is not started, onStart subscribes later from currentTicket.
            onTicketChanged(conversation)
            if (isResumed) {
                subscribeToAll(conversation)
            }
            view?.setRefreshing(false)
        } else {
            Timber.e(result.exceptionOrNull(), "Could not load the ticket")
            view?.setRefreshing(false)
            view?.closeChat()
        }
    }

    // Taken in launch order, so the lists mapped on ioContext are shown in the order they came.
    private val updateLock = Mutex()

    /**
     * Mapping runs on ioContext while the lock is held. Input is enabled only while no own end
     * request is loading, the ticket is not CLOSED and no end confirmation is WAITING.
     */
    private fun updateMessages(messages: List<ChatMessage>) = dispatch {
        updateLock.withLock {
            val messages = runUi(ioContext) { mapMessagesToItems(messages) }
            view?.setInputEnabled(ownMessageId == null && hasPendingMessages(messages))
            setItems(messages)
        }
    }

    private fun notifyChatUpdated() = dispatch {
        view?.finishLoadingMore()
    }

    /**
     * Marks the EndConfirmation item as loading and records its id in ownMessageId, so a remap
     * during the request keeps the flag. It then sends the answer through the store and clears the
     * flag. archived is the user's yes or no; only after a no is the input re-enabled here, judged
     * on the current items.
     */
    private fun endChat(ticket: ChatTicket, message: ChatState.Message.EndConfirmation, archived: Boolean) = dispatch {
        updateOwnMessageState(message.id, loading = true)
        runUi(ioContext) {
            val messageStore = ticketsStore.getOrCreateMessageStore(ticket)
            messageStore.endChat(message.id, archived)
        }
        updateOwnMessageState(message.id, loading = false)
        if (!archived) {
            view?.setInputEnabled(hasPendingMessages(items))
        }
    }

    /**
     * startTyping is sent on every text change; finishTyping is handed to withTimeout together
     * with debounceDelegate and the text, which decide when it runs.
     */
    private fun sendTyping(ticket: ChatTicket, message: String) = dispatch {
        chatApi.startTyping(ticket.id)
        withTimeout(debounceDelegate, message) {
            chatApi.finishTyping(ticket.id)
        }
    }

    /**
     * Default draft filter, matching only Reopen items; setFilterEnabled swaps in a Typing matcher
     * instead.
     */
    object ItemTypeFilter : (ChatState?) -> Boolean {
        override fun invoke(p1: ChatState?) = p1 is ChatState.Reopen
    }


    /**
     * Sends a `Rate the experience` reply
     */
    private suspend fun sendReply(
        ticket: ChatTicket,
        message: ChatState.Message.RateExperience,
        rating: Int
    ) {
        // Records the id in otherMessageId as well as flagging the item, so a remap of the list
        // during the request keeps the loading state.
        updateOtherMessageState(message.id, loading = true)

        runScope(ioContext) {
            val store = ticketsStore.getOrCreateMessageStore(ticket)

            store.rateExperience(message.id, rating)
        }

        updateOtherMessageState(message.id, loading = false)
    }

    /**
     * Reopen the specified ticket
     */
    private suspend fun reopenTicket(ticket: ChatTicket) {
        // On success refreshItems drops the draft and clears draftItem; on failure only the
        // loading flag on the Reopen draft is turned off.
        setReopenLoading(true)

        runScope(ioContext) {
            chatApi.reopenTicket(ticket.id)
        }.fold({
            refreshItems()
        }) {
            Timber.e(it, "Could not reopen the ticket")

            setReopenLoading(false)
        }
    }

    /**
     * Does not switch context itself; its caller launches it on ioContext, as it does sendMessage.
     */
    private suspend fun resendMessage(ticket: ChatTicket, messageId: String) {
        val store = ticketsStore.getOrCreateMessageStore(ticket)

        store.resendMessage(messageId)
    }

    private suspend fun sendMessage(ticket: ChatTicket, text: String) {
        val store = ticketsStore.getOrCreateMessageStore(ticket)

        store.sendMessage(text)
    }


    /**
     * Does nothing until a ticket has been loaded.
     */
    override fun onLoadMore() {
        val ticket = currentTicket
        if (ticket != null) {
            loadPreviousMessages(ticket)
        }
    }

    override fun onMessageTextChanged(text: String) {
        val ticket = currentTicket
        if (ticket != null) {
            sendTyping(ticket, text)
        }
    }

    /**
     * Tracking is recorded even with no ticket loaded; the reopen itself needs one.
     */
    override fun onReopenClicked() {
        channelTracker?.trackChatReopen(false)
        val ticket = currentTicket
        if (ticket != null) {
            chatAnalyticsEndByUserMarker.onChatReopened(ticket.id)
            launchScope(mainContext) { reopenTicket(ticket) }
        }
    }

    /**
     * Fetches the phone number on ioContext and dials it on the main context; a failed Result is
     * logged and shows a generic error instead.
     */
    override fun onNeedMoreHelpClicked() {
        channelTracker?.trackChatReopen(true)
        launchScope(mainContext) {
            runScope(ioContext) { phoneGetter() }
                .onSuccess { phone -> view?.dialPhone(phone) }
                .onFailure { error ->
                    Timber.e(error, "Could not receive the phone number")
                    view?.showGenericError()
                }
        }
    }

    /**
     * Tracker and draft filter are set before the load starts, so the draft type is known by the
     * time onTicketChanged may create a draft.
     */
    override fun startChat(chatInfo: ChatParticipant, isRecent: Boolean) {
        applyChatInfo(chatInfo)
        setFilterEnabled(isRecent)
        launchChatJob { chatConnector.startChat(chatInfo) }
    }

    /**
     * Blank or whitespace-only text is ignored and the trimmed text is sent; the items list is not
     * touched here.
     */
    override fun onSendClicked(text: String) {
        val messageText = text.trim()
        if (messageText.isNotEmpty()) {
            val ticket = currentTicket
            if (ticket != null) {
                // The input is cleared before the update starts on ioContext.
                view?.clearInput()
                launchScope(ioContext) { sendMessage(ticket, messageText) }
            }
        }
    }

    /**
     * The rating is tracked before the ticket check; sendReply itself switches to ioContext for
     * the store call.
     */
    override fun onRatingSubmitClicked(chatItem: ChatState.Message.RateExperience, rating: Int) {
        channelTracker?.trackRateExperience(rating)
        val ticket = currentTicket
        if (ticket != null) {
            launchScope(mainContext) { sendReply(ticket, chatItem, rating) }
        }
    }

    /**
     * Only changes the local rating on the matching RateExperience item, e.g. moving a selection
     * from 3 to 5 stars; nothing is sent until onRatingSubmitClicked. A later mapMessagesToItems
     * rebuilds the item from the store's rating and replaces this local value.
     */
    override fun onRatingChanged(chatItem: ChatState.Message.RateExperience, rating: Int) {
        val newItems = items.toMutableList()
        val oldIndex = newItems.indexOfFirst { it is ChatState.Message && it.id == chatItem.id }
        val oldModel = if (oldIndex > 0) newItems[oldIndex] as? ChatState.Message.RateExperience else null
        if (oldModel != null) newItems[oldIndex] = oldModel.copy(rating = rating)
        setItems(newItems)
    }

    /**
     * No participant info here, so the tracker comes from chatAnalytics.getChannelTracker(null).
     */
    override fun openTicket(ticketId: String, isRecent: Boolean) {
        applyChatInfo()
        setFilterEnabled(isRecent)
        launchChatJob {
            // The user's chat session is connected before the requested ticket is fetched, and
            // the fetch result is what the job delivers.
            chatInitializer.connectUser(userProvider.id)
            chatApi.getTicket(ticketId)
        }
    }

    /**
     * isConfirmed is passed on to endChat as archived.
     */
    override fun onEndConfirmationClicked(chatItem: ChatState.Message.EndConfirmation, isConfirmed: Boolean) {
        channelTracker?.let { tracker ->
            tracker.trackChatEnded(if (isConfirmed) ChannelTracker.ChannelState.YES else ChannelTracker.ChannelState.NO)
        }
        val ticket = currentTicket
        if (ticket != null) {
            chatAnalyticsEndByUserMarker.onChatEndedByUser(ticket.id)
            endChat(ticket, chatItem, isConfirmed)
        }
    }

    /**
     * Retries a failed message on ioContext.
     */
    override fun onFailedMessageClicked(messageId: String) {
        val ticket = currentTicket
        if (ticket != null) {
            launchScope(ioContext) { resendMessage(ticket, messageId) }
        }
    }

    /**
     * Set only by onTicketChanged; null until the first fetch succeeds.
     */
    private var currentTicket: ChatTicket? = null
    private var channelTracker: ChannelTracker? = null
    /**
     * Id of the EndConfirmation whose answer is in flight; mapMessagesToItems derives that item's
     * loading flag from it, and hasPendingMessages disables input while it is set.
     */
    private var ownMessageId: String? = null
    /**
     * Same role as ownMessageId, for the RateExperience item being submitted.
     */
    private var otherMessageId: String? = null
    /**
     * Replaced after each dispose, so subscribeToAll adds into a fresh container.
     */
    private var disposables: Disposable = CompositeSubscription()
    /**
     * Last list handed to the view; written only by setItems.
     */
    private var items = listOf<ChatState>()
    /**
     * Trailing Reopen or Typing item, or null for none; read by mapMessagesToItems on ioContext.
     */
    @Volatile
    private var draftItem: ChatState? = null
    /**
     * True while the agent is typing; makes mapMessagesToItems append a Loading item.
     */
    @Volatile
    private var hasPendingEnd = false
    /**
     * True between onStart and onStop; loadTicket subscribes only while it is set.
     */
    private var isResumed = false
    /**
     * Set together with itemFilter by setFilterEnabled; itemFilter must match the current draft
     * type so filterItems can strip it.
     */
    private var isFilterEnabled = true
    private var itemFilter: (ChatState?) -> Boolean = ItemTypeFilter

    /**
     * Returns the launched job, so callers can cancel or join the load.
     */
    fun launchChatJob(block: suspend () -> Result<ChatTicket>): Job {
        return loadTicket(block)
    }

    /**
     * Re-subscribes when a ticket is already known, as when the screen is shown again.
     */
    override fun onStart() {
        super.onStart()
        isResumed = true
        currentTicket?.let(::subscribeToAll)
    }

    override fun onStop() {
        // Subscriptions are disposed and the channel id reset before super.onStop().
        disposeSubscriptions()
        chatController.channelId = ""
        isResumed = false
        super.onStop()
    }

    /**
     * Keeps items and the view's list the same.
     */
    private fun setItems(newItems: List<ChatState>) {
        items = newItems
        view?.submitItems(newItems)
    }

    /**
     * Failures only log and stop the load-more indicator; the current items stay.
     */
    fun handleMessagesLoaded(result: Result<List<ChatMessage>>) {
        result.fold(
            { messages -> updateMessages(messages) },
            { err ->
                Timber.tag("Invocation")
                    .d(
                        "Could not load messages for ticket(id = ${currentTicket?.id}, " +
                            "msgId = ${currentTicket?.lastMsg}), " +
                            "error: $err"
                    )
                notifyChatUpdated()
            }
        )
    }

    /**
     * Maps one to one; the when has no else, so it compiles only while it covers every status.
     */
    fun mapDeliveryStatus(message: UserChatMessage): ChatState.Message.UserMessage.DeliveryStatus {
        return when (message.status) {
            UserChatMessage.MessageStatus.SENT -> ChatState.Message.UserMessage.DeliveryStatus.SENT
            UserChatMessage.MessageStatus.ERROR -> ChatState.Message.UserMessage.DeliveryStatus.ERROR
            UserChatMessage.MessageStatus.PENDING -> ChatState.Message.UserMessage.DeliveryStatus.PENDING
            UserChatMessage.MessageStatus.READ -> ChatState.Message.UserMessage.DeliveryStatus.READ
        }
    }

    /**
     * True only when both messages come from the same sender on the same day and the next one is
     * not a status row, so the last message is never grouped. E.g. two agent replies at 10:00 and
     * 10:01 give true for the first.
     */
    fun isGroupedWithNext(current: ChatMessage, next: ChatMessage?): Boolean {
        return when {
            next == null -> false
            hasRichContent(next) -> false
            current.sender != next.sender -> false
            !isSameDay(current.createdAt, next.createdAt) -> false
            else -> true
        }
    }

    /**
     * Adds URL spans to web addresses found in the text and returns the spannable.
     */
    fun buildLinkedText(text: String): CharSequence {
        val string = SpannableString(text)
        Linkify.addLinks(string, Linkify.WEB_URLS)

        return string
    }

    /**
     * Builds the list from scratch: a Title for the first message's day, one item per message
     * (with a new Title before each day change), then the draft and a Loading marker from shared
     * state. E.g. messages on Mon, Mon, Tue give Title(Mon), m1, m2, Title(Tue), m3. Ticket status
     * is not read here.
     */
    fun mapMessagesToItems(messages: List<ChatMessage>): List<ChatState> {
        val newList = mutableListOf<ChatState>()

        if (messages.isNotEmpty()) {
            val title = dateMapper.toFriendlyFull(messages[0].createdAt)
            newList.add(ChatState.Title(title))
        }

        messages.forEachIndexed { i, current ->
            val next = messages.getOrNull(i + 1)
            val grouped = isGroupedWithNext(current, next)
            // The locale supplier is optional; without it the device default is used.
            val formattedTime = formatTimestamp(current.createdAt, applicationConfig.locale?.invoke() ?: Locale.getDefault())
            when (current) {
                is UserChatMessage -> {
                    val model = ChatState.Message.UserMessage(
                        current.id,
                        formattedTime,
                        grouped,
                        buildLinkedText(current.message),
                        mapDeliveryStatus(current)
                    )
                    newList.add(model)
                }
                is AdminChatMessage -> {
                    // Admin messages with meta become status rows without time or grouping;
                    // hasRichContent treats the same case as breaking a group.
                    val meta = current.meta
                    if (meta != null) {
                        newList.add(ChatState.StatusState(current.message, meta))
                    } else {
                        val model = ChatState.Message.AgentMessage(
                            current.id,
                            formattedTime,
                            grouped,
                            buildLinkedText(current.message)
                        )
                        newList.add(model)
                    }
                }
                is EndChatMessage -> newList.add(
                    ChatState.Message.EndConfirmation(
                        current.id,
                        formattedTime,
                        grouped,
                        current.message,
                        current.status,
                        current.id == ownMessageId
                    )
                )
                is FileChatMessage -> {
                    // The display name carries the size text from sizeMapper after a space.
                    val smallSize = current.sizeBytes
                    val name = current.name + " " + sizeMapper.format(smallSize)

                    // The first thumbnail serves as the preview and the last gives the dimensions;
                    // with no thumbnails the size is 0 by 0 and the full url is the preview.
                    val smallUrl = current.thumbnails.firstOrNull()?.url
                    val largeThumbnail = current.thumbnails.lastOrNull()
                    val dynamicModel = when (current.type) {
                        // Only a format equal to gif marks the image as animated.
                        FileChatMessage.Type.IMAGE -> ChatState.Message.Image(
                            current.id,
                            formattedTime,
                            grouped,
                            current.url,
                            current.format == "gif",
                            largeThumbnail?.width ?: 0,
                            largeThumbnail?.height ?: 0,
                            smallUrl ?: current.url
                        )
                        FileChatMessage.Type.VIDEO -> ChatState.Message.Video(
                            current.id,
                            formattedTime,
                            grouped,
                            name,
                            current.url,
                            largeThumbnail?.width ?: 0,
                            largeThumbnail?.height ?: 0,
                            smallUrl ?: current.url
                        )
                        else -> ChatState.Message.File(
                            current.id,
                            formattedTime,
                            grouped,
                            name,
                            current.url
                        )
                    }

                    newList.add(dynamicModel)
                }
                is RateExperienceChatMessage -> newList.add(
                    ChatState.Message.RateExperience(
                        current.id,
                        formattedTime,
                        grouped,
                        current.rating,
                        current.status,
                        current.id == otherMessageId
                    )
                )
                is UnknownChatMessage -> when {
                    // Unknown messages are shown only in debug builds; otherwise they are dropped.
                    applicationConfig.buildInfo.debug -> {
                        val model = ChatState.Message.AgentMessage(
                            current.id,
                            formattedTime,
                            grouped,
                            "Some unknown message from sendbird: " + current.meta
                        )

                        newList.add(model)
                    }
                }
            }

            // Checked after the current item is added, so the Title lands between the two days.
            if (next != null && !isSameDay(current.createdAt, next.createdAt)) {
                newList.add(ChatState.Title(dateMapper.toFriendlyFull(next.createdAt)))
            }
        }

        // Draft and Loading come last, in that order, which the tail checks in onLastItemChanged
        // and checkPreviousItem rely on.
        draftItem?.let { returnedDraft -> newList.add(returnedDraft) }
        if (hasPendingEnd) newList.add(ChatState.Loading)

        return newList
    }


    /**
     * Launched on ioContext and not awaited; the result is not checked.
     */
    fun markMessagesAsRead(ticket: ChatTicket) {
        launchScope(ioContext) { chatApi.markMessagesAsRead(ticket.id) }
    }

    /**
     * Drops earlier subscriptions first, so only one ticket is observed. The store subscription is
     * added inside a launched main-context coroutine, the others right away. New messages mark the
     * ticket read again, typing toggles the Loading marker, and status and ticket updates are
     * applied on mainContext.
     */
    fun subscribeToAll(ticket: ChatTicket) {
        markMessagesAsRead(ticket)
        chatController.channelId = ticket.id
        disposeSubscriptions()
        launchScope(mainContext) {
            disposables += ticketsStore.getOrCreateMessageStore(ticket)
                .observeMessages()
                .observe(ManageMessagesResultAdapter(this@ChatPresenter))
        }

        with(chatEventDispatcher.getChannelState(ticket.id)) {
            disposables += getReceivedMessages()
                .observe { markMessagesAsRead(ticket) }
            disposables += isTyping()
                .observe(::toggleAgentIsTyping)
            disposables += chatStatusDispatcher.forTicket(ticket.id)
                .observe { status -> launchScope(mainContext) { view?.showAgentStatus(status) } }
            disposables += ticketUpdateDispatcher.observe(ticket.id)
                .observe { launchScope(mainContext) { onTicketChanged(it) } }
        }
    }

    /**
     * Used when the list ends with Loading: if the item before it is not a draft, a draft goes in
     * just before Loading. In a one-item list there is no previous item, so the draft is inserted.
     */
    fun checkPreviousItem() {
        val curItem = if (items.size > 1) items[items.size - 2] else null
        if (!itemFilter(curItem)) {
            insertDraftItem(1)
        }
    }

    /**
     * Acts only when the draft is a Reopen item whose loading flag differs; the old draft is found
     * by equality and swapped in both items and draftItem.
     */
    fun setReopenLoading(loading: Boolean) {
        val draft = draftItem as? ChatState.Reopen ?: return
        if (draft.loading == loading) return
        val newDraft = draft.copy(loading = loading)
        val newItems = items.toMutableList()
        newItems.replaceFirst(
            newDraft
        ) { it == draft }
        setItems(newItems)
        draftItem = newDraft
    }

    /**
     * Makes sure the list ends with a draft, keeping a trailing Loading last. On an empty list it
     * only sets draftItem, which the next mapping appends.
     */
    fun onLastItemChanged() {
        when (items.lastOrNull()) {
            is ChatState.Loading -> checkPreviousItem()
            else -> {
                if (!itemFilter(items.lastOrNull())) {
                    insertDraftItem()
                }
            }
        }
    }

    /**
     * Leaves exactly one Loading item, at the end; does nothing when it is already last.
     */
    fun ensureEndMarker() {
        when (items.lastOrNull()) {
            is ChatState.Loading -> Unit
            else -> {
                val newItems = items.filterNot { it is ChatState.Loading }.toMutableList()
                newItems += ChatState.Loading
                setItems(newItems)
            }
        }
    }

    /**
     * Removes the draft from the list and clears draftItem, so later remaps do not add it back.
     */
    fun refreshItems() {
        val filteredItems = filterItems()
        setItems(filteredItems)
    }

    /**
     * Also records the screen view on the new tracker.
     */
    fun applyChatInfo(info: ChatParticipant? = null) {
        val newTracker = chatAnalytics.getChannelTracker(info)
        newTracker.trackChatScreen()
        channelTracker = newTracker
    }

    /**
     * Side effect: clears draftItem; callers that keep a draft must restore it, as insertDraftItem
     * does.
     */
    fun filterItems(): List<ChatState> {
        draftItem = null
        return items.filterNot(itemFilter)
    }

    /**
     * A status change drives the draft: CLOSED disables input and adds the draft, and any other
     * status enables input and removes it. The first ticket always counts as a change, since the
     * previous status is null.
     */
    fun onTicketChanged(newTicket: ChatTicket) {
        if (currentTicket == newTicket) return // ignore same ticket updates
        val prevStatus = currentTicket?.status
        currentTicket = newTicket
        if (prevStatus != newTicket.status) {
            view?.setInputEnabled(newTicket.status != ChatTicket.TicketStatus.CLOSED)
            if (newTicket.status == ChatTicket.TicketStatus.CLOSED) {
                onLastItemChanged()
            } else refreshItems()
        }
    }

    /**
     * Reopen for recent chats (filter enabled), Typing otherwise; it matches itemFilter so
     * filterItems can remove it.
     */
    fun createDraftItem(): ChatState {
        return if (isFilterEnabled) ChatState.Reopen(false)
        else ChatState.Typing
    }

    /**
     * loading true records the id; false clears it only if it is the recorded id, so finishing an
     * older request leaves a newer one. The list is resubmitted even when no item matches.
     */
    fun updateOwnMessageState(messageId: String, loading: Boolean) {
        when {
            loading -> ownMessageId = messageId
            messageId == ownMessageId -> ownMessageId = null
        }

        val newItems = items.toMutableList()
        val oldIndex = newItems.indexOfFirst { it is ChatState.Message.EndConfirmation && it.id == messageId }
        val oldModel = if (oldIndex > 0) newItems[oldIndex] as? ChatState.Message.EndConfirmation else null
        if (oldModel != null) newItems[oldIndex] = oldModel.copy(loading = loading)
        setItems(newItems)
    }

    /**
     * Same scheme as updateOwnMessageState, for RateExperience items and otherMessageId.
     */
    fun updateOtherMessageState(messageId: String, loading: Boolean) {
        when {
            loading -> otherMessageId = messageId
            messageId == otherMessageId -> otherMessageId = null
        }

        val newItems = items.toMutableList()
        val oldIndex = newItems.indexOfFirst { it is ChatState.Message.RateExperience && it.id == messageId }
        val oldModel = if (oldIndex > 0) newItems[oldIndex] as? ChatState.Message.RateExperience else null
        if (oldModel != null) newItems[oldIndex] = oldModel.copy(loading = loading)
        setItems(newItems)
    }

    /**
     * offset counts the items kept after the draft. E.g. [Title, A, Loading] with offset 1 becomes
     * [Title, A, Reopen, Loading], and offset 0 appends. filterItems removes any older draft
     * first.
     */
    fun insertDraftItem(offset: Int = 0) {
        draftItem = createDraftItem()
        if (items.isEmpty()) return

        // filterItems() clears the draft, so keep the new one across the call
        val newDraft = draftItem
        val newItems = filterItems().toMutableList()
        draftItem = newDraft
        newDraft?.let { draft -> newItems.add(newItems.size - offset, draft) }
        setItems(newItems)
    }

    /**
     * Sets both the draft type that is created and the one the filter strips.
     */
    fun setFilterEnabled(enabled: Boolean) {
        isFilterEnabled = enabled
        itemFilter = if (enabled) ItemTypeFilter else { item: ChatState? -> item is ChatState.Typing }
    }

    private fun hasRichContent(current: ChatMessage): Boolean = current is AdminChatMessage && current.meta != null

    /**
     * Disposes everything subscribeToAll added.
     */
    fun disposeSubscriptions() {
        disposables.dispose()
        disposables = CompositeSubscription()
    }

    /**
     * Stores the flag for later remaps, then updates the current list; with no items only the flag
     * changes.
     */
    fun toggleAgentIsTyping(flag: Boolean) {
        hasPendingEnd = flag
        if (items.isEmpty()) return

        if (flag) ensureEndMarker() else {
            val newItems = items.filterNot { it is ChatState.Loading }
            setItems(newItems)
        }
    }

    /**
     * True when input may be enabled: no end request in flight, the ticket is not CLOSED, and no
     * end confirmation is still WAITING.
     */
    fun hasPendingMessages(messageItems: List<ChatState>): Boolean {
        return ownMessageId == null &&
            currentTicket?.status != ChatTicket.TicketStatus.CLOSED &&
            messageItems.none { item ->
                item is ChatState.Message.EndConfirmation &&
                    item.status == EndChatMessage.EndChatStatus.WAITING
            }
    }
}
