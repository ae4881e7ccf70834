/*
 * Wraps another ChannelEventHandler and relays each callback to it, holding no mutable state of
 * its own. Only message arrival is gated. The channel id is checked against
 * ChannelProvider.channelId, and the current user's id is built by passing the id from
 * userProvider through ChatConnection.getOrigin().prefixId. That id is then matched against the
 * channel's members and the message sender. Every check is recomputed on each call, so changes in
 * those providers apply to the next event.
 */
package app.chat.notification

import app.res.drawable.IdentifiableEntity as UserProvider
import chat.channel.events.ChannelEventHandler
import chat.connection.ChatConnection
import app.chat.message.ChatChannel
import app.chat.message.ChatGroupChannel
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import chat.notification.ChannelProvider

/**
 * Passes every event unchanged to origin, except onMessageReceived, which is filtered first.
 */
class ChannelEventForwarder(
  private val origin: ChannelEventHandler,
  private val chatNotificationController: ChannelProvider,
  private val chatInitializationProvider: ChatConnection,
  private val userProvider: UserProvider
) : ChannelEventHandler {

  override fun onReadReceiptUpdated(channel: ChatGroupChannel) = origin.onReadReceiptUpdated(channel)

  override fun onChannelDeleted(channelId: String) = origin.onChannelDeleted(channelId)

  override fun onMetaCounterCreated(
    channel: ChatChannel,
    metaCounterMap: Map<String, Int>
  ) = origin.onMetaCounterCreated(channel, metaCounterMap)

  override fun onMetaCounterUpdated(
    channel: ChatChannel,
    metaCounterMap: Map<String, Int>
  ) = origin.onMetaCounterUpdated(channel, metaCounterMap)

  override fun onGroupUserLeft(
    channel: ChatGroupChannel,
    user: ChatUser
  ) = origin.onGroupUserLeft(channel, user)

  override fun onMetaDataUpdated(
    channel: ChatChannel,
    metaDataMap: Map<String, String>
  ) = origin.onMetaDataUpdated(channel, metaDataMap)

  override fun onUserBanned(channel: ChatChannel, user: ChatUser) =
    origin.onUserBanned(channel, user)

  override fun onUserEntered(channel: ChatChannel, user: ChatUser) {
    origin.onUserEntered(channel, user)
  }

  override fun onUserMuted(channel: ChatChannel, user: ChatUser) {
    origin.onUserMuted(channel, user)
  }

  override fun onUserUnbanned(channel: ChatChannel, user: ChatUser) {
    origin.onUserUnbanned(channel, user)
  }

  override fun onUserExited(channel: ChatChannel, user: ChatUser) {
    origin.onUserExited(channel, user)
  }

  override fun onUserUnmuted(channel: ChatChannel, user: ChatUser) {
    origin.onUserUnmuted(channel, user)
  }

  override fun onChannelFrozen(channel: ChatChannel) = origin.onChannelFrozen(channel)

  override fun onMessageDeleted(channel: ChatChannel, messageId: Long) {
    origin.onMessageDeleted(channel, messageId)
  }

  override fun onUsersInvited(
    channel: ChatGroupChannel,
    inviter: ChatUser,
    invitees: List<ChatUser>
  ) = origin.onUsersInvited(channel, inviter, invitees)

  // Forwards only messages from other users in channels the current user belongs to,
  // skipping the notification channel itself.
  override fun onMessageReceived(channel: ChatChannel, message: ChatMessage) {
      // Checked before the user id is built, so messages in the notification channel are dropped
      // even when the current user is a member and did not send them.
      if (isNotificationChannel(channel)) return

      // Member and sender ids are compared by equality with this prefixed form, not with the raw
      // userProvider.id.
      val userId = chatInitializationProvider.getOrigin().prefixId(userProvider.id)

      // Example: a message from another member of a group channel that contains the current user
      // passes. The same message sent by the current user is dropped, and so is any message in a
      // channel that is not a ChatGroupChannel.
      if (isUserInChannel(channel, userId) && message.sender.id != userId) {
          origin.onMessageReceived(channel, message)
      }
  }

  override fun onGroupUserJoined(channel: ChatGroupChannel, user: ChatUser) {
    origin.onGroupUserJoined(channel, user)
  }

  override fun onChannelChanged(channel: ChatChannel) {
    origin.onChannelChanged(channel)
  }

  override fun onUserDeclinedInvitation(
    channel: ChatGroupChannel,
    inviter: ChatUser,
    invitee: ChatUser
  ) = origin.onUserDeclinedInvitation(channel, inviter, invitee)

  override fun onMetaDataCreated(
    channel: ChatChannel,
    metaDataMap: Map<String, String>
  ) = origin.onMetaDataCreated(channel, metaDataMap)

  /**
   * Updates and mentions skip the checks applied to new messages, so they reach origin even for
   * the notification channel or for the current user's own messages.
   */
  override fun onMessageUpdated(channel: ChatChannel, message: ChatMessage) {
      origin.onMessageUpdated(channel, message)
  }

  override fun onChannelHidden(channel: ChatGroupChannel) {
    origin.onChannelHidden(channel)
  }

  override fun onMentionReceived(channel: ChatChannel, message: ChatMessage) {
      origin.onMentionReceived(channel, message)
  }

  override fun onMetaCounterDeleted(
    channel: ChatChannel,
    keys: List<String>
  ) = origin.onMetaCounterDeleted(channel, keys)

  override fun onMetaDataDeleted(channel: ChatChannel, keys: List<String>) {
    origin.onMetaDataDeleted(channel, keys)
  }

  override fun onChannelUnfrozen(channel: ChatChannel) = origin.onChannelUnfrozen(channel)

  override fun onTypingStatusUpdated(channel: ChatGroupChannel) = origin.onTypingStatusUpdated(channel)

  /**
   * Plain string equality, and the provider's channelId is read anew on every call.
   */
  private fun isNotificationChannel(channel: ChatChannel) =
    channel.id == chatNotificationController.channelId

  /**
   * Non-group channels always yield false because the type check comes first. An empty member list
   * also yields false, and any stops at the first matching id.
   */
  private fun isUserInChannel(channel: ChatChannel, userId: String) =
      channel is ChatGroupChannel && channel.members.any { it.id == userId }
}
