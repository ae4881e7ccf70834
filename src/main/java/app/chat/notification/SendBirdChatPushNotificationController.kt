/*
 * Registers the chat connection's push token, using the Firebase instance token when none is
 * given, and turns incoming chat messages into local notifications. Registration resolves a token
 * and registers it through a callback bridged into a coroutine. Only when that succeeds is a
 * message handler attached; unregistration removes the push tokens and then that handler, under
 * the same key. Messages arrive from the attached handler while connected or from a Gson-parsed
 * push payload, and both paths meet in notifyMessage. The atomic flag, retry counters and
 * remembered token are shared state, so unregisterUser does nothing until a registration has
 * stored a token.
 */
package app.chat.notification

import app.chat.care.services.ChatInitializer
import app.chat.channel.ChannelStateRegistry
import app.chat.message.ChatBaseChannel
import app.chat.message.ChatChannel
import app.chat.message.ChatGroupChannel
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.chat.message.UserChatMessage
import app.push.PushMessage
import app.res.drawable.IdentifiableEntity
import app.util.coroutines.delay
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import chat.channel.events.ChannelEventHandler
import chat.connection.ChatConnection
import chat.notification.ChannelProvider
import chat.notification.NotificationMessage
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

class SendBirdChatPushNotificationController(
    private val chatInitializationProvider: ChatConnection,
    private val initializer: ChatInitializer,
    private val channelDispatcher: ChannelStateRegistry,
    private val userProvider: IdentifiableEntity,
    private val chatNotificationManager: ChatMessageNotifier
) : ChatUserRegistry, ChannelProvider {


    /**
     * Built on first use, when registration succeeds. Only onMessageReceived is overridden; every
     * other callback is delegated to the object DummyFactory.create returns. The forwarder also
     * receives this controller as its ChannelProvider.
     */
    private val chatClient: ChannelEventHandler by lazy {
        ChannelEventForwarder(object : ChannelEventHandler by DummyFactory.create(ChannelEventHandler::class.java, DummyDefaults()) {
            override fun onMessageReceived(channel: ChatChannel, message: ChatMessage) {

                val channelId = channel.id
                // A channel that is not a group channel yields a null custom type.
                val gChannel = channel as? ChatGroupChannel

                val customType = gChannel?.customType
                notifyMessage(channelId, customType, message)
            }
        }, this, chatInitializationProvider, userProvider)
    }

    /**
     * Set before the token is resolved, so a second registerUser call arriving meanwhile returns
     * at once instead of registering twice.
     */
    private val userRegistered = AtomicBoolean(false)
    /**
     * Counts failed register attempts. It is reset only on success, so once retries run out, later
     * registrations get no further retries until one succeeds.
     */
    private val registerRetryCount = AtomicInteger()
    private val unregisterRetryCount = AtomicInteger()
    /**
     * Stays empty until a non-empty token is resolved, which keeps unregisterUser from acting.
     */
    private var registeredToken = ""
    override var channelId: String = ""

    override suspend fun registerUser(token: String) {

        val isInitialized = initializer.isInitialized()
        Timber.d("Sendbird is initialized $isInitialized. User registration is proceed: ${userRegistered.get()}. Token is empty: ${token.isEmpty()}")

        if (!isInitialized) return
        // Atomically claims registration; only the caller that flips false to true continues.
        if (userRegistered.getAndSet(true)) return

        // An empty token is replaced by the Firebase instance token; the resolved token is what gets remembered.
        val resolvedToken = if (token.isEmpty()) fetchFirebaseToken() else token
        // The Firebase lookup resolves to an empty string on failure; clearing the flag lets a
        // later call try again.
        if (resolvedToken.isEmpty()) {
            userRegistered.set(false)
            return
        }
        registeredToken = resolvedToken

        registerUserForSendBird(resolvedToken)
    }

    override fun handlePushMessage(pushMessage: PushMessage) {
        Timber.d("Handle remoteMessage.")
        val data = pushMessage.data
        // Push messages from other sources are ignored here.
        if (!data.containsKey("sendbird")) return

        try {
            val sendbirdPayload = Gson().fromJson(data["sendbird"], SendbirdPayload::class.java)
            // A payload without its channel cannot be shown or opened.
            val channelInfo = sendbirdPayload?.channelInfo ?: return
            val chatChannel = ChatBaseChannel(channelInfo.channelUrl ?: return)
            // The text falls back from the payload message to the push body, then to an empty
            // string.
            val messageText = sendbirdPayload.message ?: pushMessage.body ?: ""
            val createdAt = sendbirdPayload.createdAt
            val updatedAt = sendbirdPayload.createdAt
            // Missing sender fields become empty strings rather than nulls.
            val sender = ChatUser(sendbirdPayload.sender?.id ?: "", sendbirdPayload.sender?.name ?: "")
            // The pushed message is shown like one that arrives while connected.
            notifyMessage(
                chatChannel.id,
                channelInfo.customType,
                UserChatMessage(sendbirdPayload.messageId.toString(), createdAt, updatedAt, sender, messageText, UserChatMessage.MessageStatus.SENT)
            )
        } catch (ex: JsonSyntaxException) {
            // Only malformed JSON is caught; the push is dropped after logging.
            Timber.e(ex)
            return
        }
    }

    /**
     * Does nothing while no token is remembered; failures are retried up to three times, five seconds apart.
     */
    override suspend fun unregisterUser() {
        if (registeredToken.length <= 0) return

        // Suspends until the connection reports completion through ContinuationCallback.
        val result = suspendCoroutine<Result<Unit>> {
            chatInitializationProvider.unregisterPushTokens(ContinuationCallback(it))
        }
        if (result.isSuccess) {
            // Uses the same key under which registerUserForSendBird added the handler.
            chatInitializationProvider.removeHandler("chat_lib_push_channel_handler")
            unregisterRetryCount.set(0)
        }

        val error = result.exceptionOrNull()
        if (error == null) return
        Timber.e(error)
        // Counter values 0, 1 and 2 allow a retry and 3 stops, so after the first failure three
        // more attempts follow.
        if (unregisterRetryCount.getAndIncrement() >= 3) return
        delay(5, TimeUnit.SECONDS)
        // Each retry is a nested suspend call, so the caller resumes only after the last attempt.
        unregisterUser()
    }

    private class TokenListener(private val continuation: Continuation<String>) : OnSuccessListener<InstanceIdResult> {

        override fun onSuccess(result: InstanceIdResult) {
            Timber.d("Firebase is connected.")
            // The success path resumes with the token, and the failure listener resumes with an
            // empty string.
            continuation.resume(result.token)
        }
    }

    // Cancellable: without Play services the token never comes, and sign-out cancels the chat connection waiting for it.
    private suspend fun fetchFirebaseToken() = suspendCancellableCoroutine<String> {
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener(TokenListener(it))
            .addOnFailureListener { e ->
                Timber.e(e)
                it.resume("")
            }
    }

    private suspend fun registerUserForSendBird(token: String) {
        // Suspends until the connection reports success or failure for this token.
        val result = suspendCoroutine<Result<Unit>> { chatInitializationProvider.registerPushToken(token, ContinuationCallback(it)) }
        Timber.d("Register user result: $result")
        if (result.isSuccess) {
            // The handler is attached only after the token is accepted, so live messages are not
            // forwarded before then.
            chatInitializationProvider.addHandler("chat_lib_push_channel_handler", chatClient)
        }
        if (result.isSuccess) registerRetryCount.set(0)

        result.exceptionOrNull() ?: return
        // Worked case: failures see 0, 1, 2 and retry, and the fourth failure sees 3 and stops,
        // giving at most four attempts with the counter left at 4.
        if (registerRetryCount.getAndIncrement() >= 3) return

        delay(5, TimeUnit.SECONDS)
        registerUserForSendBird(token)
    }

    private fun notifyMessage(channelId: String, channelCustomType: String?, message: ChatMessage) {
        // Messages of any other type produce no notification.
        if (message is UserChatMessage) {
            val notifcationMessage = createChannelNotification(message, channelId, channelCustomType)
            chatNotificationManager.showMessage(notifcationMessage)
        }
    }

    private fun createChannelNotification(
        message: UserChatMessage,
        channelId: String,
        channelType: String?
    ): NotificationMessage {
        val sender = message.sender
        val text = message.message
        val createdAt = message.createdAt

        // The notification takes the sender's name and the message text, keyed by the channel id
        // and custom type.
        return NotificationMessage(channelId, channelType, sender.name, text, createdAt)
    }


    /**
     * Gson fills these by reflection, so a missing key leaves a field null, or 0 for a
     * Long.
     */
    private class SendbirdPayload(

        @field:com.google.gson.annotations.SerializedName("message_id")
        val messageId: Long,

        @field:com.google.gson.annotations.SerializedName("created_at")
        val createdAt: Long,

        @field:com.google.gson.annotations.SerializedName("channel")
        val channelInfo: ChannelInfo?,

        val message: String?,

        val sender: SenderInfo?
    )

    /**
     * Read from the payload's channel object; either field may be null if its key is absent.
     */
    private class ChannelInfo(

        @field:com.google.gson.annotations.SerializedName("channel_url")
        val channelUrl: String?,

        @field:com.google.gson.annotations.SerializedName("custom_type")
        val customType: String?
    )

    /**
     * Gson leaves either field null when the key is missing, which the push handler maps to an
     * empty string.
     */
    private class SenderInfo(
        val id: String?,

        val name: String?
    )
}
