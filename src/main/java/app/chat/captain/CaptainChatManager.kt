/*
 * Guards a ChatProvider so that chat operations reach it only after initialize has connected, and
 * only while the provider still reports a connection. initialize stores the context, app id and
 * user type, and keeps connect's result in a flag. Guarded methods call validateState first. A
 * non-null exception goes to the caller's callback or becomes a fallback such as 0, false or a
 * dummy Disposable, while null lets the call through to the provider.
 */
package app.chat.captain

import android.content.Context
import android.content.Intent
import app.chat.captain.params.ChatChannelParams
import app.chat.captain.params.ChatProvider
import app.chat.message.ChatGroupChannel
import app.chat.message.CompletionCallback
import app.chat.message.OriginPrefix
import app.chat.message.ResultCallback
import app.chat.model2.ChatTextMessage
import app.core.rx.Disposable
import app.captain.map.ChatView.ChatRecipient
import app.chat.lib.util.delegate.observable
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import com.calvator.chat.captain.presentation.CaptainChatActivity

// This class whole purpose is to guard against chat operations when not connected
// it should only accept chat operations when connected
class CaptainChatManager(private val chatProvider: ChatProvider) : CaptainChatService{
    /**
     * Set by initialize. createChannel reads it only after validateState passes, and that requires
     * the initialized flag.
     */
    lateinit var userType: OriginPrefix
        private set
    private var appId: String? = null
    /**
     * Lateinit, and launchChat reads it without any state check, so calling launchChat before
     * initialize throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Each launchChat call replaces it with the callback passed to that call.
     */
    var activityListener: ChatSdk.CompletionCallback? = null
    override var connectionListener: ChatSdk.ContextProvider? = null
    override var messageHandler: ChatSdk.ChatStateListener? = null

    /**
     * Holds the boolean returned by chatProvider.connect in initialize; while it is false,
     * validateState rejects every guarded call.
     */
    private var initialized = false
    /**
     * Both flags are delegated to observable properties built around chatProvider rather than
     * stored in fields of this class.
     */
    override var hasSenderSentMessages: Boolean by observable ( SenderSentProperty(chatProvider) )
    override var hasOtherPartySentMessages: Boolean by  observable ( OtherPartySentProperty(chatProvider) )

    override fun isConnected(): Boolean {
        return isInitialized() && chatProvider.isConnected()
    }

    override fun observeUnreadCount(onChange: (Int) -> Unit): Disposable {
        // With an invalid state, a dummy Disposable from DummyFactory is returned and onChange
        // never reaches the provider.
        return validateState()?.let { DummyFactory.create(Disposable::class.java, DummyDefaults()) }
            ?: chatProvider.observeUnreadCount(onChange)
    }

    /**
     * [userType] is the type of the current user
     * [appId] is the Id specific to the current running application
     * [context] is the context used to connect and to launch the chat screen
     */
    override fun initialize(context: Context, appId: String, userType: OriginPrefix): Boolean {
        // The fields are stored before connecting, so a failed connect still leaves context and
        // userType set; calling initialize again overwrites them and the flag.
        this.appId = appId
        this.userType = userType
        this.context = context
        setInitialized(chatProvider.connect(context, appId, userType))
        return isInitialized()
    }

    override fun createChannel(
        channelParams: ChatChannelParams,
        callback: ResultCallback<ChatGroupChannel>)
    {
        validateState()?.let { callback.onError(it) } ?: run {
            // The recipient gets the prefix of the opposite role: a CUSTOMER user addresses a
            // CAPTAIN and a CAPTAIN addresses a CUSTOMER, so recipient 42 sent from a customer
            // becomes the CAPTAIN prefix followed by 42.
            val remoteUser = when(userType) {
                OriginPrefix.CUSTOMER -> OriginPrefix.CAPTAIN
                OriginPrefix.CAPTAIN -> OriginPrefix.CUSTOMER
            }
            chatProvider.createChannel(
                channelParams.copy(
                    recipientId = "${remoteUser.prefix}${channelParams.recipientId}"
                ),
                callback)
        }
    }

    override fun launchChat(args: ChatRecipient, callback: ChatSdk.CompletionCallback?) {
        activityListener = callback
        val starter = Intent(context, CaptainChatActivity::class.java).apply {
            putExtra("RECIPIENT", args)
            // Android rejects startActivity from a non-Activity context, such as an application
            // context, unless this flag is set.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(starter)
    }

    /**
     * check if there are incoming unread messages
     */
    override val unreadCount: Int
        get() = validateState()?.let { 0 } ?: run { chatProvider.getUnreadCount() }

    override fun hasActiveChannel(): Boolean {
        // Needs a live connection plus a non-null channel URL from the provider.
        return isConnected() && chatProvider.getChannelUrl() != null
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

    /**
     * The returns inside let and run exit canSendMessages directly, giving false on an invalid
     * state and otherwise the provider's answer.
     */
    override
    
    fun canSendMessages(): Boolean {
        return validateState()?.let {
            return false
        } ?: run {
            return chatProvider.canSendMessages()
        }
    }

    fun setChannelListener(channelListener: ChatSdk.EventListener?) {}

    fun setMessageListener(messageListener: ChatSdk.UserEventListener?) {}

    fun fetchChannel(channelId: String, callback: CompletionCallback) {
        validateState()?.let { callback.onFailure(it) } ?:run {
            chatProvider.connect(channelId, callback)
        }
    }

    fun removeChannelHandler(handlerId: String) {
        validateState() ?: run {  chatProvider.removeChannelHandler(handlerId) }
    }

    fun clearChannelHandler(handlerId: String) {
        // Removes the connection handler that subscribeToChannel adds under the same id; like
        // removeChannelHandler, it is silently skipped on an invalid state.
        validateState() ?: run {  chatProvider.removeConnectionHandler(handlerId)}
    }

    fun sendMessage(userChatMessage: ChatTextMessage, callback: ChatSdk.MessageSendCallback) {
        validateState()?.let {
            // mark the message as failed before reporting it
            userChatMessage.state = 2
            callback.onSendFailed(userChatMessage, it)
        } ?: run {
            chatProvider.sendMessage(userChatMessage, callback)
        }
    }

    fun subscribeToChannel(handlerId: String, callback: ChatSdk.HandlerCallback) {
        validateState()?.let {
            callback.onReconnectFailed()
        } ?: run {
            chatProvider.addConnectionHandler(handlerId, callback)
        }
    }

    fun subscribeToEvents(handlerId: String, callback: ChatSdk.MessageCallback) {
        validateState()?.let {
            callback.onComplete()
        } ?: run {
        chatProvider.subscribeToEvents(handlerId, callback)}
    }

    fun loadChatHistory(callback: ChatSdk.HistoryCallback) {
        validateState()?.let {
            callback.onError(it)
        } ?: run {
            chatProvider.loadChatHistory(callback)
        }
    }

    fun fetchTotalUnread(callback: ResultCallback<Long>) {
        // No validateState check: this delegates straight to fetchLastSeen.
        chatProvider.fetchLastSeen(callback)
    }

    fun getChannelUrl(): String? {
        return chatProvider.getChannelUrl()
    }

    /**
     * Initialization is checked before the connection, so an uninitialized manager always reports
     * the initialization message; null means guarded calls may proceed.
     */
    fun validateState(): Exception? {
        if(!isInitialized()) {
            return Exception("Chat provider was not initialized; try initializing in Application object")
        }
        if(!chatProvider.isConnected()) {
            return Exception("Chat provider is not connected")
        }
        return null
    }

    fun disconnect() {
        // Its only effect is chatProvider.markAsRead(), and that happens only when the state is
        // valid.
        validateState() ?: run {
            chatProvider.markAsRead()
        }
    }

    fun connectChat(callback: CompletionCallback?) {
        validateState()?.let { callback?.onFailure(it) } ?: run { chatProvider.markAsRead(callback) }
    }
}
