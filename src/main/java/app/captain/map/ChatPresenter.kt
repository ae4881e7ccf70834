/*
 * Drives a chat screen by wrapping a callback-based ChatFacade and pushing results into a
 * ChatView. History loading, last-seen lookup and handler registration each wrap one SDK callback
 * in an RxJava Single, retried through retryWithDelay and subscribed on the main thread. Their
 * subscriptions collect in one CompositeDisposable, which stop() clears, while release() detaches
 * the channel and named handlers. attachView must run before any call that touches the view;
 * chatId chooses between loading history directly and refreshing the connection first.
 */
package app.captain.map

import android.text.format.DateUtils
import app.chat.binder.StringResources
import app.chat.captain.ChatFacade
import app.chat.captain.ChatSdk
import app.chat.message.CompletionCallback
import app.chat.message.OriginPrefix
import app.chat.message.ResultCallback
import app.chat.model2.ChatItem
import app.chat.model2.ChatTextMessage as UserChatMessage
import app.onboarding.factory.CaptainOnboardingBinder
import app.onboarding.factory.CustomerOnboardingBinder
import app.onboarding.factory.OnboardingViewFactory
import app.rx.retry.retryWithDelay
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.properties.Delegates
import timber.log.Timber

class ChatPresenter(private val chatWrapper: ChatFacade) {
    /**
     * Set only by attachView; calling start, updateStatus or any callback before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: ChatView

    private val disposables = CompositeDisposable()

    /**
     * Each assignment removes the previous subscription from the composite, which in RxJava 2 also
     * disposes it, so at most one last-seen observation is tracked at a time.
     */
    var statusDisposable by Delegates.observable<Disposable?>(null) { _, oldValue, newValue ->
        oldValue?.apply { disposables.remove(this) }
        newValue?.apply { disposables.add(this) }
    }

    /**
     * When null, start loads history directly; otherwise it is the target of sendMessageTo and the
     * preferred channelId in registerHandlers.
     */
    var chatId: String? = null

    fun sendMessage(message: ChatItem) {
        sendUserMessage(message)
    }

    fun updateStatus(status: String) {
        Timber.d("Update status to $status")
        // Cancels any running last-seen lookup first, so a late timestamp cannot overwrite the
        // status chosen here.
        statusDisposable = null
        // Unknown status strings fall to the empty branch and leave the view unchanged.
        return when (status) {
            STATUS_ONLINE -> view.setStatus(StringResources.chat_status_online, "", true)
            STATUS_CONNECTING -> view.setStatus(StringResources.connecting, "", false)
            STATUS_LAST_SEEN -> observeLastSeen()
            else -> {
                //do nothing
            }
        }
    }

    fun attachView(view: ChatView) {
        this.view = view
    }

    /**
     * Observe last seen of participants
     */
    fun observeLastSeen() {
        // Subscribing installs timestampCallback; after a failure the retry resubscribes and
        // installs a fresh callback for the next emitter.
        statusDisposable = Single.create<Long> { emitter ->
            chatWrapper.timestampCallback = object : ResultCallback<Long> {
                override fun onSuccess(result: Long) = emitter.onSuccess(result)

                override fun onError(e: Exception) = emitter.onError(e)
            }
        }.retryWithDelay(MAX_RETRY, DELAY_SECOND)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { Timber.d("Last seen of participant is $it") }
            .doOnError { Timber.e(it, "Checked last seen with error") }
            .subscribe({
                val statusRes = StringResources.status_last_seen_at
                view.setStatus(statusRes, formatLastSeenTime(it), false)
            }, {
                view.showError()
            })
    }

    /**
     * Load the chat history
     *
     */
    fun loadChatHistory() {
        // On error the handler disconnects before failing, so each retry installs a new handler
        // against a reset connection.
        val chatListener = Single.create<Unit> { emitter ->
            chatWrapper.historyHandler = object : ChatSdk.HistoryCallback {
                override fun onError(e: Exception) {
                    Timber.e(e, "Failed to load chat. ")
                    chatWrapper.disconnect()
                    emitter.onError(e)
                }

                override fun onHistoryLoaded(messageList: List<UserChatMessage>) {
                    Timber.d("Chat history loaded successfully.")
                    // Messages are rendered before success is signalled, so hideLoading in
                    // doFinally runs after the view already holds them.
                    renderHistory(messageList)
                    emitter.onSuccess(Unit)
                }
            }
        }.retryWithDelay(MAX_RETRY, DELAY_SECOND)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .subscribe({ }, { view.showError() })

        // Tracked so stop() can cancel a pending load and its retries.
        disposables.add(chatListener)
    }


    /**
     * Both patterns use the device's default locale and time zone.
     */
    private fun formatLastSeenTime(lastSeenMillis: Long): String {
        //Show time if last seen today, else show date
        return if (DateUtils.isToday(lastSeenMillis)) {
            // A timestamp from today formats as hours and minutes, for example 09:30; older ones
            // show day, month and two-digit year.
            SimpleDateFormat("HH:mm").format(Date(lastSeenMillis))
        } else {
            SimpleDateFormat("dd/MM/yy").format(Date(lastSeenMillis))
        }
    }


    /**
     * A when expression with no else branch, so adding a value to OriginPrefix stops this from
     * compiling until it is handled.
     */
    fun createRoleHandler(): OnboardingViewFactory = when (chatWrapper.status) {
        OriginPrefix.CAPTAIN -> CaptainOnboardingBinder()
        OriginPrefix.CUSTOMER -> CustomerOnboardingBinder()
    }

    /**
     * An empty list only logs and leaves the view untouched.
     */
    private fun renderHistory(messages: List<UserChatMessage>) = if (messages.isNotEmpty()) {
        Timber.d("history found")
        view.showMessages(messages)
    } else {
        Timber.d("No history was found for the current chat.")
    }

    /**
     * Show the controls panel for the current user role
     */
    fun showRoleControls() {
        when (chatWrapper.status) {
            OriginPrefix.CAPTAIN ->
                view.showCaptainControls()
            OriginPrefix.CUSTOMER ->
                view.showCustomerControls()
        }
    }

    fun isOnline() = chatWrapper.isReady

    fun isConnected() = chatWrapper.isInitialized


    fun reconnect() = chatWrapper.reset()

    /**
     * Listeners are registered before history or status work starts; the event listener is
     * installed only for the customer role.
     */
    fun start() {
        chatWrapper.typingStarter?.let { view.setTypingStartedAction(it) }

        //register user events listener
        chatWrapper.userListener = object : ChatSdk.UserEventListener {}

        //register chat events listener
        if (chatWrapper.status == OriginPrefix.CUSTOMER) {
            chatWrapper.eventListener = object : ChatSdk.EventListener {}
        }

        // With no chatId, history loads at once and status follows readiness; with a chatId and a
        // ready wrapper, refreshConnection reaches the chat first and loads history on success;
        // otherwise loading is hidden and last seen is shown.
        if (chatId == null) {
            loadChatHistory()
            updateStatus(if (isOnline()) STATUS_ONLINE else STATUS_LAST_SEEN)
        } else {
            if (isOnline()) {
                refreshConnection(loadHistory = true)
            } else {
                view.hideLoading()
                updateStatus(STATUS_LAST_SEEN)
            }
        }
    }

    fun stop() {
        // clear() rather than dispose() keeps the composite usable, so start can subscribe again
        // later.
        disposables.clear()
        chatWrapper.eventListener = null
        chatWrapper.userListener = null
    }

    fun release() {
        // config may be null, in which case the channel reset is skipped.
        chatWrapper.config?.channelId = EMPTY
        chatWrapper.clearHandler(NEW_MESSAGE_HANDLER)
        chatWrapper.removeHandler(CONNECTION_HANDLER)
    }


    fun registerHandlers() {
        //register a handler for new messages
        Single.create<Unit> { emitter ->
            chatWrapper.addMessageListener(NEW_MESSAGE_HANDLER, object : ChatSdk.MessageCallback {
                override fun onMessage(userChatMessage: UserChatMessage) {
                    Timber.v("message received called.")
                    view.showMessages(listOf(userChatMessage))
                    chatWrapper.startSession()
                }

                override fun onComplete() {
                    Timber.e("Failed to add new message handler")
                    emitter.onError(Exception("onReconnectFailed"))
                }
            })
        }.retryWithDelay(MAX_RETRY, DELAY_SECOND)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .subscribe({ }, { view.showError() })
            .also {
                disposables.add(it)
            }

        //register a handler for connection events
        Single.create<Unit> { emitter ->
            chatWrapper.addListener(CONNECTION_HANDLER, object : ChatSdk.HandlerCallback {
                override fun onReconnectStarted() {
                    Timber.v("onReconnectStarted")
                    updateStatus(STATUS_CONNECTING)
                }

                override fun onReconnectFailed() {
                    Timber.v("onReconnectFailed")
                    updateStatus(STATUS_LAST_SEEN)
                    emitter.onError(Exception("onReconnectFailed"))
                }

                override fun onReconnectSucceeded() {
                    refreshConnection(emitter, chatId != null)
                }
            })
        }.retryWithDelay(MAX_RETRY, DELAY_SECOND)
            .subscribeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .subscribe({ }, { view.showError() })
            .also {
                disposables.add(it)
            }

        // The session is stopped before the channel is chosen: chatId wins, then the SDK's channel
        // id, then the empty string.
        chatWrapper.stopSession()
        chatWrapper.config?.apply {
            channelId = chatId ?: ChatSdk.getChannelId() ?: EMPTY
        }
    }


    /**
     * Send a text message
     *
     * @param message The [UserChatMessage] to send
     */
    private fun sendUserMessage(message: ChatItem) = when (message.viewType) {
        TEXT_MESSAGE -> {
            val textMessage = (message as UserChatMessage)

            // An inactive session is resumed before sending.
            if (!chatWrapper.isActive) {
                chatWrapper.resumeSession()
            }

            // Sent and failed messages are both shown; success ends the session while failure
            // pauses it.
            chatWrapper.sendUserMessage(textMessage, object : ChatSdk.MessageSendCallback {
                override fun onSent(userChatMessage: UserChatMessage) {
                    Timber.v("Chat message sent successfully., uid: ${userChatMessage.uid}")
                    view.showMessages(listOf(userChatMessage))
                    chatWrapper.endSession()
                }

                override fun onSendFailed(userChatMessage: UserChatMessage, e: Exception) {
                    Timber.e(e, "Failed to send chat message.")
                    view.showMessages(listOf(userChatMessage))
                    chatWrapper.pauseSession()
                }
            })
            message
        }
        else -> message
    }

    /**
     * The emitter, when given, is completed only on success; a failure just shows last seen.
     */
    private fun refreshConnection(emitter: SingleEmitter<Unit>? = null, loadHistory: Boolean = false) {
        chatWrapper.sendMessageTo(chatId, object : CompletionCallback {
            override fun onFailure(e: Exception) {
                Timber.v("Refreshed connection failed.")
                updateStatus(STATUS_LAST_SEEN)
            }

            override fun onSuccess() {
                Timber.v("Refreshed connection successfully.")
                updateStatus(STATUS_ONLINE)
                // Example: with loadHistory false and unreadCount 3, history is still reloaded;
                // with 0 it is skipped.
                if (loadHistory || chatWrapper.unreadCount > 0) {
                    loadChatHistory()
                }
                emitter?.onSuccess(Unit)
            }
        })
    }

    companion object {
        private const val STATUS_ONLINE = "status_online"
        private const val STATUS_CONNECTING = "status_connecting"
        private const val STATUS_LAST_SEEN = "status_last_seen"
        private const val NEW_MESSAGE_HANDLER = "NEW_MESSAGE_HANDLER"
        private const val CONNECTION_HANDLER = "CONNECTION_HANDLER"
        /**
         * Shared by all four retried Singles as the arguments to retryWithDelay.
         */
        private const val MAX_RETRY = 5
        private const val DELAY_SECOND = 2L
        private const val EMPTY = ""
        /**
         * Compared with ChatItem.viewType in sendUserMessage.
         */
        private const val TEXT_MESSAGE = 1
    }
}
