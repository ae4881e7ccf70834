/*
 * Hosts a chat screen with a message list, a typing box, onboarding content, a connectivity banner
 * and one of two quick-response rows, and passes sent or resent messages to the host through
 * Callbacks. Construction wires the send and resend listeners and checks connectivity once. Setup
 * then supplies the user, the callbacks and the row to use, registers the connectivity receiver
 * and keyboard listener, and starts loading quick responses. Every outgoing message goes through
 * dispatchMessage, and release clears the shared CompositeDisposable and unregisters the receiver.
 */
package com.calvator.khafraa.widgets

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ChatState
import app.chat.ColorResources
import app.chat.NetworkChecker
import app.chat.StringIds
import app.chat.binding.ChatViewBinding
import app.chat.ChatDateFormatter
import app.filecache.FileCache
import app.filecache.JsonConverter
import app.filecache.S3Downloader
import app.filecache.FileCache.CacheDuration.DaysDuration
import app.filecache.FileCache.CacheStrategy.SharedPrefsCacheStrategy
import app.chat.model2.Attachment
import app.chat.model2.ChatAttachmentMessage
import app.chat.model2.ChatItem
import app.chat.model2.ChatQuickResponse
import app.chat.model2.ChatQuickResponseMessage
import app.chat.model2.ChatTextMessage
import app.chat.model2.UserDetail
import java.util.UUID
import java.util.concurrent.TimeUnit
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class KhafraaChatScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses which quick-response row is shown and which list from the downloaded
     * ChatQuickResponse fills it.
     */
    enum class QuickResponseViewType { CAPTAIN_VIEW, CUSTOMER_VIEW }

    /**
     * Set through setup; until then callbacks is null and every call to these methods is skipped.
     */
    interface Callbacks {
        fun onMessageSent(chatItem: ChatItem)
        fun onResendClicked(chatItem: ChatItem)
        fun onOnboardingVisibilityChanged(visible: Boolean)
    }

    private val binding = ChatViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var userDetail: UserDetail

    private var callbacks: Callbacks? = null

    /**
     * True once any message was added; refreshVisibility shows the message list when true and
     * onboarding when false, and only setup resets it.
     */
    private var hasMessages = false

    /**
     * Last value from the keyboard listener; while true, quick-response rows that finish loading
     * stay hidden.
     */
    private var keyboardVisible = false

    private val connectivityChecker = NetworkChecker(context)

    /**
     * Starts as true, so the check in init shows a banner only when the device is offline.
     */
    private var connectionAvailable = true

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Kept so the keyboard listener toggles a row only after it has entries; while empty, the row
     * never becomes visible.
     */
    private var captainQuickResponses = listOf<ChatQuickResponseMessage>()

    private var customerQuickResponses = listOf<ChatQuickResponseMessage>()

    private lateinit var quickResponseViewType: QuickResponseViewType

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) = updateConnectivityState()
    }

    init {
        binding.chatMessages.resendClickListener = {
            callbacks?.onResendClicked(it)
        }
        binding.typingBox.apply {
            setActionListeners(
                onBtnSend = ::onSendClicked, onAddImageClicked = {}
            )
        }
        // Runs before setup, so only the banner can change here, and an online device shows
        // nothing.
        updateConnectivityState()
        // Draws the banner above the other children of this ConstraintLayout.
        bringConnectivityToFront()
    }

    fun addMessage(message: ChatItem) {
        binding.chatMessages.addMessage(message)
        // On the first message this swaps the onboarding view for the message list.
        hasMessages = true
        refreshVisibility()
    }

    fun addMessages(messages: List<ChatItem>) {
        binding.chatMessages.addMessages(messages)
        hasMessages = true
        refreshVisibility()
    }

    fun bringConnectivityToFront() = binding.connectivity.bringToFront()

    fun hideConnectivityBanner() {
        binding.connectivity.visibility = View.GONE
    }

    fun clearTypingInput() = binding.typingBox.clearMessageText()

    /**
     * Stops connectivity broadcasts and disposes the pending quick-response download and banner
     * timer.
     */
    fun release() {
        unregisterConnectivityReceiver()
        disposables.clear()
    }

    /**
     * Replaces any earlier onboarding content, then reapplies visibility so the new content shows
     * only while there are no messages.
     */
    fun setOnBoardingContentView(onBoardingContent: View) = binding.chatOnboarding.run {
        removeAllViews()
        addView(onBoardingContent)
        refreshVisibility()
    }

    fun setChatState(chatState: ChatState) { binding.typingBox.chatState = chatState }

    fun setUserStartedTypingListener(listener: () -> Unit) =
        binding.typingBox.setUserStartedTypingListener(listener)

    private fun getAttachments(): List<Attachment> = emptyList()

    private fun getUserTypedMessage() = binding.typingBox.textMessage.trim()

    /**
     * Loads the quick-response JSON through FileCache, which may reuse a copy cached in the
     * QUICK_RESPONSES preferences for one day. Parsing runs on the io scheduler and the result is
     * shown on the main thread. Errors are only logged, so the rows stay hidden. Needs
     * quickResponseViewType, which setup assigns before calling this.
     */
    fun loadQuickResponses() {
        val s3Downloader = S3Downloader(false)
        val fileCache = FileCache(context, s3Downloader)
        val prefs = context.getSharedPreferences("QUICK_RESPONSES", Context.MODE_PRIVATE)
        val strategy = SharedPrefsCacheStrategy(
            "QUICK_RESPONSES",
            "QUICK_RESPONSES_LAST_CACHED_AT",
            prefs
        )
        val cacheDuration = DaysDuration(1)
        fileCache
            .loadFile(
                "example-bucket",
                "customer-captain-chat/quick_responses.json",
                strategy, cacheDuration
            )
            .map(JsonConverter<ChatQuickResponse, Any>(object : TypeToken<ChatQuickResponse>() {}.type))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ showQuickResponses(it) }, LogErrorConsumer)
            .also { disposables.add(it) }
    }

    /**
     * Each attachment becomes its own message with a fresh UUID and the current UTC time.
     */
    private fun sendAttachments() {
        getAttachments().forEach {
            val message = ChatAttachmentMessage(
                it.uri,
                ChatDateFormatter.utcNow(),
                pinned = true,
                uid = UUID.randomUUID().toString()
            )
            dispatchMessage(message)
        }
    }

    /**
     * Input that is empty after trimming sends nothing. userDetail must already be set by setup,
     * or the lateinit read throws.
     */
    private fun sendTypedMessage() {
        getUserTypedMessage()
            .takeIf { it.isNotEmpty() }
            ?.let {
                val textMessage = ChatTextMessage(
                    userName = userDetail.name,
                    message = it,
                    pinned = true,
                    uid = UUID.randomUUID().toString(),
                    createdAt = ChatDateFormatter.utcNow()
                )
                textMessage.state = 0
                dispatchMessage(textMessage)
            }
    }

    /**
     * Builds the same message shape as sendTypedMessage for a quick-response text, without
     * trimming; empty text sends nothing and returns null.
     */
    private fun sendMessageText(text: String) = text.takeIf { it.isNotEmpty() }?.let {
        val textMessage = ChatTextMessage(
            userName = userDetail.name,
            message = it,
            pinned = true,
            uid = UUID.randomUUID().toString(),
            createdAt = ChatDateFormatter.utcNow()
        )
        textMessage.state = 0
        dispatchMessage(textMessage)
    }

    private fun showQuickResponses(quickResponse: ChatQuickResponse) {

        // Only the row chosen in setup is filled; a null or empty list leaves that row and its
        // stored list unchanged.
        if (quickResponseViewType == QuickResponseViewType.CAPTAIN_VIEW) {

            quickResponse.captainMessages?.takeIf { it.isNotEmpty() }?.let { captainQuickResponses ->
                this.captainQuickResponses = captainQuickResponses
                binding.captainQuickResponse.addQuickResponses(captainQuickResponses, ::onQuickResponseClicked)
                // While the keyboard is open the row stays hidden; the keyboard listener shows it
                // when the keyboard closes, because the stored list is now non-empty.
                if (!keyboardVisible) {
                    binding.captainQuickResponse.visibility = View.VISIBLE
                }
            }

        } else {

            quickResponse.customerMessages?.takeIf { it.isNotEmpty() }?.let { customerQuickResponses ->
                this.customerQuickResponses = customerQuickResponses
                binding.customerQuickResponse.addQuickResponses(customerQuickResponses, ::onQuickResponseClicked)
                if (!keyboardVisible) {
                    binding.customerQuickResponse.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun onQuickResponseClicked(s: String) {
        sendMessageText(s)
        // The 100 ms delay gives the list time to add the new item before scrolling to it.
        postDelayed({ scrollChatToBottom() }, 100)
    }

    private fun onSendClicked() {
        sendAttachments()
        sendTypedMessage()
        // The input is cleared even when nothing was sent.
        clearTypingInput()
        postDelayed({ scrollChatToBottom() }, 100) // Scroll to bottom after dispatch
    }

    private fun registerConnectivityReceiver() =
        context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

    private fun unregisterConnectivityReceiver() =
        context.unregisterReceiver(connectivityReceiver)

    private fun registerKeyboardListener() =
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(context as Activity) {
            keyboardVisible = it
            // An open keyboard hides the selected row and a closed one shows it, but only once
            // that row has responses.
            if (quickResponseViewType == QuickResponseViewType.CAPTAIN_VIEW) {
                if (captainQuickResponses.isNotEmpty()) binding.captainQuickResponse.visibility =
                    if (it) View.GONE else View.VISIBLE
            } else {
                if (customerQuickResponses.isNotEmpty()) binding.customerQuickResponse.visibility =
                    if (it) View.GONE else View.VISIBLE
            }
        }

    private fun scrollChatToBottom() = binding.chatMessages.scrollToBottom()

    private fun updateConnectivityState() {
        val newConnectivityState = connectivityChecker.isConnected()
        // Broadcasts that report an unchanged state return here, so the banner is not shown again.
        if (newConnectivityState == connectionAvailable) return
        connectionAvailable = newConnectivityState
        if (!newConnectivityState) showNoInternet() else {
            showConnected()
            // After reconnecting, the connected banner shows for 5 seconds; the timer is kept in
            // disposables so release cancels it.
            Observable.timer(
                5,
                TimeUnit.SECONDS,
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    hideConnectivityBanner()
                }, IgnoreErrorConsumer
            )
                .also(disposables::add)
        }
    }

    /**
     * Adds the item to the local list first, then notifies the host.
     */
    fun dispatchMessage(chatItem: ChatItem) {
        addMessage(chatItem)
        callbacks?.onMessageSent(chatItem)
    }

    /**
     * Must run after construction and before any user input, because it sets the lateinit fields
     * that sending, quick responses and keyboard events read. Resetting hasMessages shows
     * onboarding and reports it to the new callbacks.
     */
    fun setup(userDetail: UserDetail, callbacks: Callbacks, quickResponseViewType: QuickResponseViewType) {
        this.userDetail = userDetail
        this.callbacks = callbacks
        this.quickResponseViewType = quickResponseViewType
        hasMessages = false
        refreshVisibility()
        registerConnectivityReceiver()
        registerKeyboardListener()
        loadQuickResponses()
    }

    /**
     * Exactly one of the message list and onboarding is visible at any time.
     */
    private fun refreshVisibility() {
        setChatMessagesVisible(hasMessages)
        setOnboardingVisible(!hasMessages)
    }

    fun setChatMessagesVisible(visible: Boolean) {
        binding.chatMessages.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showConnected() = binding.connectivity.apply {
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorResources.connectionAvailable))
        text = context.getString(StringIds.chat_connected)
        visibility = View.VISIBLE
    }

    fun showNoInternet() = binding.connectivity.apply {
        setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, ColorResources.connectionNotAvailable))
        text = context.getString(StringIds.chat_noInternetConnection)
        visibility = View.VISIBLE
    }

    // ONBOARDING
    fun setOnboardingVisible(visible: Boolean) {
        binding.chatOnboarding.visibility = if (visible) View.VISIBLE else View.GONE
        // Fires on every refresh, even when the value has not changed.
        callbacks?.onOnboardingVisibilityChanged(visible)
    }

    /**
     * Used for the banner timer, where a failure needs no handling.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {}
    }

    private object LogErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Log.e("Customer-Captain-Chat", e.toString())
        }

    }
}
