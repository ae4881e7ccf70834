/*
 * Runs a one-to-one chat over the Sendbird SDK: it initialises the SDK, connects the user, creates
 * or loads one current channel, sends and loads text messages, and registers push tokens.
 * `connect(context, appId, userType)` must run first, because it sets `userType`, which
 * `createChannel` reads through `getOrigin`. `connectUser` must succeed before channel work,
 * because only then is `currentUserId` set, and membership checks and `isMine` compare against it.
 * The `channel` field is set only in `onChannelReady`, after a create or a load. A global handler
 * pushes that channel's unread count into `unreadCountObservers`. Every SDK result arrives later
 * through the passed callback interfaces.
 */
package app.chat.captain.params

import android.content.Context

import com.google.gson.Gson
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.GroupChannelParams
import com.sendbird.android.SendBird
import com.sendbird.android.User
import com.sendbird.android.UserMessage
import com.sendbird.android.UserMessageParams

import app.chat.message.OriginPrefix
import app.chat.message.ChatUser
import app.chat.message.ChatGroupChannel
import app.chat.message.ResultCallback
import app.chat.message.CompletionCallback
import app.chat.message.toChatGroupChannel
import app.chat.message.toChatUser
import app.chat.model2.ChatTextMessage
import app.chat.captain.ChatSdk.HandlerCallback as ConnectionCallback
import app.chat.captain.ChatSdk.HistoryCallback
import app.chat.captain.ChatSdk.MessageCallback
import app.chat.captain.ChatSdk.MessageSendCallback
import app.core.rx.Subject
import app.core.rx.Disposable
import chat.channel.events.ChannelEventHandler
import chat.channel.events.asSendbirdChannelHandler

import timber.log.Timber

class ChatChannelManager : ChatProvider {

  /**
   * Assigned only by connect(context, appId, userType); calling getOrigin or createChannel before
   * that throws UninitializedPropertyAccessException.
   */
  private lateinit var userType: OriginPrefix
  /**
   * The current channel, replaced on each onChannelReady; while null, channel-based calls report
   * "could not find channel" or return defaults such as 0 or false.
   */
  private var channel: GroupChannel? = null
  /**
   * Set only when connectUser succeeds; until then isChannelValidForUser fails its last check and
   * convertMessage marks no message as mine.
   */
  private var currentUserId: String? = null

  /**
   * Derived from the channel members in onChannelReady and read by fetchLastSeen; it is also the
   * default userId for isChannelValidForUser.
   */
  private var recipientId: String? = null

  private var pendingChannelUrl: String? = null

  // A push token registration that came back PENDING; connectUser asks again once connected.
  private var pendingPushRegistration: (() -> Unit)? = null

  /**
   * True after a successful connectUser or reconnect; false after a failed connect, and during or
   * after a failed reconnect.
   */
  private var connected = false
  /**
   * Backing flags for isNotificationsEnabled and hasActiveChannel, written only through
   * setNotificationsEnabled and setOnlineStatus.
   */
  private var unread = false
  private var mentioned = false
  private val isPublicChannel = true
  private val forceRefresh = true
  /**
   * Receives unread counts from channelHandler and passes them to every callback registered
   * through observeUnreadCount.
   */
  private val unreadCountObservers = Subject<Int>()
  /**
   * Attached once in connect under CAPTAIN_GLOBAL_HANDLER_ID; it reacts only to changes on the
   * current, valid channel.
   */
  private val channelHandler = object : SendBird.ChannelHandler() {
    override fun onChannelChanged(channel: BaseChannel) {
      if (channel is GroupChannel && isSameChannel(channel)) {
        unreadCountObservers.emit(channel.unreadMessageCount)
      }
    }

    override fun onMessageReceived(channel: BaseChannel, msg: BaseMessage) {
    }
  }

  /**
   * Updates `connected` before forwarding each reconnect event, so isConnected already reflects
   * the new state when the caller's callback runs.
   */
  override fun addConnectionHandler(handlerId: String, callback: ConnectionCallback) {
    SendBird.addConnectionHandler(handlerId, object : SendBird.ConnectionHandler {
      override fun onReconnectFailed() {
        connected = false
        callback.onReconnectFailed()
      }

      override fun onReconnectStarted() {
        connected = false
        callback.onReconnectStarted()
      }

      override fun onReconnectSucceeded() {
        connected = true
        callback.onReconnectSucceeded()
      }
    })
  }

  // The message data is not parsed; a fixed send time is used
  private fun parseMessageProperties(data: String?): MessageProperties {
    return MessageProperties(1000L)
  }

  /**
   * Turns the properties into the message data string; for example, MessageProperties(1000)
   * becomes {"sendTime":1000}.
   */
  private fun serializeProperties(messageProperties: MessageProperties): String {
    return Gson().toJson(messageProperties)
  }

  /**
   * The cast throws ClassCastException for anything but a UserMessage, so callers filter first;
   * isMine is true only when the sender id equals currentUserId.
   */
  private fun convertMessage(message: BaseMessage?): ChatTextMessage {
    val userMessage = message as UserMessage
    val messageProperties = parseMessageProperties(userMessage.data)
    val text = userMessage.message
    val sendTime = messageProperties.sendTime
    val sender = userMessage.sender
    val isMine = sender.userId == currentUserId
    val createdAt = userMessage.createdAt
    val uid = userMessage.messageId.toString()
    return ChatTextMessage("userName", text, isMine, uid, sendTime, createdAt)
  }

  /**
   * Creates a public channel named after bookingId with the recipient added, then keeps it only if
   * isChannelValidForUser accepts it for params.recipientId. onChannelReady calls back before
   * recipientId is set from params here, so code running inside the success callback sees the
   * member-derived recipientId.
   */
  private fun createChannelInternal(params: ChatChannelParams, callback: ResultCallback<ChatGroupChannel>) {
    val channelParams = GroupChannelParams()
    channelParams.setName(params.bookingId)
    channelParams.setPublic(isPublicChannel)
    channelParams.addUserId(params.recipientId)
    channelParams.setCustomType(params.customType)
    GroupChannel.createChannel(channelParams) { channel, error ->
      when (error) {
        null ->
          if (this.isChannelValidForUser(channel, params.recipientId)) {
            this.onChannelReady(channel, callback)
            this.recipientId = params.recipientId
            this.pendingChannelUrl = params.bookingId
          } else {
            callback.onError(IllegalStateException("Channel is not valid"))
          }
        else -> callback.onError(error)
      }
    }
  }

  /**
   * The url comparison fails whenever no channel is current, unless the url is also null; the
   * channel must also pass the validity check against recipientId.
   */
  private fun isSameChannel(_channel: BaseChannel): Boolean =
    _channel.url == channel?.url && _channel is GroupChannel && isChannelValidForUser(_channel)

  /**
   * Looks up the recipient by id and fails on a query error, on an empty result, or when the first
   * user is NON_AVAILABLE.
   */
  private fun checkUserAvailability(recipientId: String, callback: CompletionCallback) {
    val query = SendBird.createApplicationUserListQuery()
    query.setUserIdsFilter(listOf(recipientId))
    query.next { users, error ->
      when {
        error != null -> callback.onFailure(error)
        isUserUnavailable(users) -> callback.onFailure(Exception("User is not available"))
        else -> callback.onSuccess()
      }
    }
  }

  private fun isUserUnavailable(users: List<User>): Boolean {
    return users.isEmpty() || users[0].connectionStatus == User.ConnectionStatus.NON_AVAILABLE
  }

  /**
   * The default userId is read at call time. Example: members [A, B], currentUserId A, userId B,
   * not distinct gives true; a third member makes memberCount 3 and gives false.
   */
  private fun isChannelValidForUser(channel: GroupChannel, userId: String? = recipientId): Boolean {
    return channel.memberCount == 2 &&
      !channel.isDistinct &&
      channel.members.map { it.userId }.contains(userId) &&
      channel.members.map { it.userId }.contains(currentUserId)
  }

  private fun logLastSeenResult(recipients: List<User>?, error: Exception?) {
    if (error != null) {
      Timber.e(error, "Error while getting the last seen")
    } else if (recipients != null) {
      // For example, two recipients give a log line such as "Get last seen result [1000, 0]".
      val lastSeenValues = recipients.map { it.lastSeenAt }.joinToString(prefix = "[", postfix = "]")
      Timber.d("Get last seen result $lastSeenValues")
    }
  }

  /**
   * Marks the message with STATE_ERROR before reporting, so the caller receives it already marked
   * failed.
   */
  private fun sendChannelNotFound(callback: MessageSendCallback, userChatMessage: ChatTextMessage) {
    userChatMessage.state = STATE_ERROR
    callback.onSendFailed(userChatMessage, Exception("Sendbird - could not find channel"))
  }

  override fun isConnected(): Boolean = connected

  /**
   * Steps run in order: store the channel, take the first non-current member as recipientId,
   * report success, then load history. The history sets both flags; for example, read flags [true,
   * false] set both to true, and an empty history sets both to false.
   */
  private fun onChannelReady(channel: GroupChannel, callback: ResultCallback<ChatGroupChannel>) {
    this.channel = channel
    val members = channel.members
    // The recipient is the first member that is not the current user
    this.recipientId = members.asSequence()
      .map { it.userId }
      .filterNot { it == currentUserId }
      .firstOrNull()
    callback.onSuccess(channel.toChatGroupChannel())
    this.loadChatHistory(object : HistoryCallback {
      override fun onHistoryLoaded(messages: List<ChatTextMessage>) {
        setNotificationsEnabled(messages.any { it.read })
        setOnlineStatus(messages.any { !it.read })
      }

      override fun onError(e: Exception) {
        // Errors while loading the history are ignored
      }
    })
  }

  /**
   * Calls back at once with the current count when a channel exists, then for each later change;
   * the returned Disposable ends the observation.
   */
  override fun observeUnreadCount(callback: (Int) -> Unit): Disposable {
    channel?.let { callback.invoke(it.unreadMessageCount) }
    return unreadCountObservers.observe(callback)
  }

  private fun onLoginSucceeded() {
    // The result is ignored
    SendBird.setChannelInvitationPreference(forceRefresh) { }
  }

  /**
   * The global channel handler is added only when SDK init succeeds; the init result is returned
   * unchanged.
   */
  override fun connect(context: Context, appId: String, userType: OriginPrefix): Boolean {
    this.userType = userType
    val initResult = SendBird.init(appId, context)
    if (initResult) {
      SendBird.addChannelHandler(CAPTAIN_GLOBAL_HANDLER_ID, channelHandler)
    }
    return initResult
  }

  /**
   * Unlike createChannelInternal, a loaded channel is not checked with isChannelValidForUser
   * before it becomes current.
   */
  private fun loadChannel(channelUrl: String, callback: ResultCallback<ChatGroupChannel>) {
    GroupChannel.getChannel(channelUrl) { channel, error ->
      when (error) {
        null -> this.onChannelReady(channel, callback)
        else -> callback.onError(error)
      }
    }
  }

  override fun setNotificationsEnabled(enabled: Boolean) {
    this.unread = enabled
  }

  /**
   * For the CAPTAIN origin, the recipient must pass checkUserAvailability before the channel is
   * created; other origins create the channel directly.
   */
  override fun createChannel(params: ChatChannelParams, callback: ResultCallback<ChatGroupChannel>) {
    if (this.getOrigin() == OriginPrefix.CAPTAIN) {
      this.checkUserAvailability(params.recipientId, object : CompletionCallback {
        override fun onSuccess() {
          this@ChatChannelManager.createChannelInternal(params, callback)
        }

        override fun onFailure(e: Exception) {
          callback.onError(e)
        }
      })
    } else {
      this.createChannelInternal(params, callback)
    }
  }

  override fun addHandler(handlerId: String, channelHandler: ChannelEventHandler) {
    SendBird.addChannelHandler(handlerId, channelHandler.asSendbirdChannelHandler())
  }

  override fun getUnreadCount(): Int {
    return channel?.unreadMessageCount ?: 0
  }

  override fun isNotificationsEnabled(): Boolean = unread

  override fun hasActiveChannel(): Boolean = mentioned

  override fun markAsRead() {
    channel?.markAsRead()
  }

  /**
   * Loads the channel only when its url differs from the current one; in both cases the callback
   * fires only after markAsRead finishes.
   */
  override fun connect(channelId: String, callback: CompletionCallback) {
    if (channel?.url != channelId) {
      this.loadChannel(channelId, object : ResultCallback<ChatGroupChannel> {
        override fun onError(e: Exception) {
          callback.onFailure(e)
        }

        override fun onSuccess(result: ChatGroupChannel) {
          this@ChatChannelManager.markAsRead(callback)
        }
      })
    } else {
      this.markAsRead(callback)
    }
  }

  override fun removeConnectionHandler(handlerId: String) {
    SendBird.removeConnectionHandler(handlerId)
  }

  /**
   * Resets both flags before connecting. On success, it stores the user, sets the invitation
   * preference, and replays a pending push registration once, before reporting the user.
   */
  override fun connectUser(userId: String, userToken: String, callback: ResultCallback<ChatUser>) {
    this.setNotificationsEnabled(false)
    this.setOnlineStatus(false)
    SendBird.connect(userId, userToken) { user, e ->
      when (e) {
        null -> {
          this.connected = true
          this.currentUserId = userId
          this.onLoginSucceeded()
          // The field is cleared before invoking, so the replay may store a new pending
          // registration if it is still PENDING.
          pendingPushRegistration?.also { pendingPushRegistration = null }?.invoke()
          callback.onSuccess(user.toChatUser())
        }
        else -> {
          this.connected = false
          callback.onError(e)
        }
      }
    }
  }

  /**
   * The message's createdAt travels in the data field as sendTime. A null result means there was
   * no channel, so no SDK callback will come and the failure is reported here instead.
   */
  override fun sendMessage(userChatMessage: ChatTextMessage, callback: MessageSendCallback) {
    val messageParams = UserMessageParams()
    messageParams.setMessage(userChatMessage.message)
    val params = messageParams.setData(serializeProperties(MessageProperties(userChatMessage.createdAt)))
    val result = channel?.sendUserMessage(params) { userMessage, e ->
      when (e) {
        null -> {
          // A successful send sets the notifications flag, then stamps the message as sent with
          // the server's message id.
          this.setNotificationsEnabled(true)
          userChatMessage.state = STATE_SENT
          userChatMessage.uid = userMessage.messageId.toString()
          callback.onSent(userChatMessage)
        }
        else -> {
          userChatMessage.state = STATE_ERROR
          userChatMessage.uid = userMessage.messageId.toString()
          callback.onSendFailed(userChatMessage, e)
        }
      }
    }
    if (result == null) this.sendChannelNotFound(callback, userChatMessage)
  }

  override fun removeChannelHandler(handlerId: String) {
    SendBird.removeChannelHandler(handlerId)
  }

  override fun removeHandler(handlerId: String) {
    SendBird.removeChannelHandler(handlerId)
  }

  /**
   * SUCCESS and ERROR complete the callback. Any other status stores a retry for connectUser, and
   * only the most recent retry is kept.
   */
  override fun registerPushToken(token: String, callback: CompletionCallback?) {
    SendBird.registerPushTokenForCurrentUser(token) { status, e ->
      when (e) {
        null -> when (status) {
          SendBird.PushTokenRegistrationStatus.SUCCESS -> callback?.onSuccess()
          SendBird.PushTokenRegistrationStatus.ERROR ->
            callback?.onFailure(Exception("Sendbird - unknown error occurred when registering push notification token"))
          // PENDING: not connected yet, so try again once connectUser succeeds
          else -> pendingPushRegistration = { registerPushToken(token, callback) }
        }
        else -> callback?.onFailure(e)
      }
    }
  }

  /**
   * True only when the current channel has a last message; it is false with no channel or with an
   * empty one.
   */
  override fun canSendMessages(): Boolean {
    return channel?.lastMessage != null
  }

  /**
   * Loads at most 100 earlier messages in one query and reports them after conversion; any query
   * error goes to onError.
   */
  override fun loadChatHistory(callback: HistoryCallback) {
    val channel = channel
    when (channel) {
      null -> callback.onError(Exception("Sendbird - could not find channel"))
      else -> {
        channel.createPreviousMessageListQuery().load(100, false) { messageList, e ->
          when (e) {
            null -> {
              // Only UserMessages are shown, because convertMessage casts without a check and
              // throws on any other kind; file and admin messages are skipped.
              val receivedMessages = messageList.filterIsInstance<UserMessage>().map { convertMessage(it) }
              callback.onHistoryLoaded(receivedMessages)
            }
            else -> callback.onError(e)
          }
        }
      }
    }
  }

  /**
   * Reads recipientId into a local so that the null check holds inside the query callback.
   */
  override fun fetchLastSeen(callback: ResultCallback<Long>) {
    Timber.d("get last seen for $recipientId")
    val recipientId = recipientId
    if (recipientId != null) {
      val query = SendBird.createApplicationUserListQuery()
      query.setUserIdsFilter(listOf(recipientId))
      query.next { recipients, error ->
        logLastSeenResult(recipients, error)
        when (error) {
          null -> when (recipients.size) {
            // An empty result, or a null first entry, is reported as a last-seen time of 0 rather
            // than as an error.
            0 -> callback.onSuccess(0L)
            else -> {
              val recipient: User? = recipients[0]
              callback.onSuccess(recipient?.lastSeenAt ?: 0L)
            }
          }
          else -> callback.onError(error)
        }
      }
    } else {
      callback.onError(Exception("Sendbird - could not find recipient"))
    }
  }

  /**
   * The callback may be null; the read is still sent, and only the outcome is dropped.
   */
  override fun markAsRead(callback: CompletionCallback?) {
    val channel = channel
    if (channel != null) {
      channel.markAsRead { e ->
        when (e) {
          null -> callback?.onSuccess()
          else -> callback?.onFailure(e)
        }
      }
    } else {
      callback?.onFailure(Exception("Sendbird - could not find channel"))
    }
  }

  /**
   * Removes every push token of the current user, not only one token.
   */
  override fun unregisterPushTokens(callback: CompletionCallback?) {
    SendBird.unregisterPushTokenAllForCurrentUser { e ->
      when (e) {
        null -> callback?.onSuccess()
        else -> callback?.onFailure(e)
      }
    }
  }

  override fun getChannelUrl(): String? {
    return channel?.url
  }

  override fun getOrigin(): OriginPrefix {
    return userType
  }

  /**
   * Each call adds a separate handler under handlerId; removeChannelHandler or removeHandler with
   * that id detaches it.
   */
  override fun subscribeToEvents(handlerId: String, callback: MessageCallback) {
    SendBird.addChannelHandler(handlerId, object : SendBird.ChannelHandler() {
      override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
        // Events from other channels and messages other than UserMessages are dropped; a matching
        // message also sets the online status.
        if (isSameChannel(baseChannel) && baseMessage is UserMessage) {
          setOnlineStatus(true)
          val chatMessage = convertMessage(baseMessage)
          callback.onMessage(chatMessage)
        }
      }
    })
  }

  override fun setOnlineStatus(online: Boolean) {
    this.mentioned = online
  }

  /**
   * Serialized with Gson into the message data field when a message is sent.
   */
  data class MessageProperties(
    val sendTime: Long
  )

  private companion object {
    /**
     * Values written to ChatTextMessage.state after a send succeeds or fails.
     */
    private const val STATE_SENT = 1
    private const val STATE_ERROR = 2
    /**
     * Unique id used to attach the global channel handler
     */
    private const val CAPTAIN_GLOBAL_HANDLER_ID = "captain_global_handler"
  }
}
