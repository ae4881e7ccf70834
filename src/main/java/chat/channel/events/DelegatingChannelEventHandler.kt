/*
 * Adapts SDK channel callbacks to the app's ChannelEventHandler. Each SDK override converts its
 * channel, user and message arguments with the toChat mappers and calls the matching method on
 * origin. Metadata maps, key lists and message ids pass through unchanged. Because the class also
 * implements ChannelEventHandler by delegation to origin, calls made with app-model argument types
 * go straight to origin. Several SDK callbacks are routed to handler methods with different names.
 */
package chat.channel.events

import app.chat.message.toChatChannel
import app.chat.message.toChatGroupChannel
import app.chat.message.toChatMessage
import app.chat.message.toChatUser
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.OpenChannel
import com.sendbird.android.SendBird
import com.sendbird.android.User

/**
 * Converts the SDK's channel callbacks into app models and forwards them to [origin].
 */
internal class DelegatingChannelEventHandler(
    private val origin: ChannelEventHandler
) : SendBird.ChannelHandler(), ChannelEventHandler by origin {

    /**
     * This SDK override and the delegated interface method coexist as overloads, because one takes
     * BaseChannel and the other takes ChatChannel.
     */
    override fun onChannelChanged(channel: BaseChannel) {
        origin.onChannelChanged(channel.toChatChannel())
    }

    override fun onChannelFrozen(channel: BaseChannel) {
        origin.onChannelFrozen(channel.toChatChannel())
    }

    override fun onUserUnbanned(channel: BaseChannel, user: User) {
        origin.onUserUnbanned(channel.toChatChannel(), user.toChatUser())
    }

    override fun onUserUnmuted(channel: BaseChannel, user: User) {
        origin.onUserUnmuted(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * OpenChannel callbacks such as entered and exited still convert with toChatChannel, because
     * the handler methods take the general ChatChannel.
     */
    override fun onUserEntered(channel: OpenChannel, user: User) {
        origin.onUserEntered(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * Callbacks receiving GroupChannel map with toChatGroupChannel, matching the group-only methods of
     * ChannelEventHandler.
     */
    override fun onChannelHidden(channel: GroupChannel) {
        origin.onChannelHidden(channel.toChatGroupChannel())
    }

    override fun onUserMuted(channel: BaseChannel, user: User) {
        origin.onUserMuted(channel.toChatChannel(), user.toChatUser())
    }

    override fun onReadReceiptUpdated(channel: GroupChannel) {
        origin.onReadReceiptUpdated(channel.toChatGroupChannel())
    }

    /**
     * The SDK's invitation callback becomes onUsersInvited, and map converts the invitees one by
     * one in list order.
     */
    override fun onUserReceivedInvitation(channel: GroupChannel, inviter: User, invitees: List<User>) {
        origin.onUsersInvited(
            channel.toChatGroupChannel(),
            inviter.toChatUser(),
            invitees.map { it.toChatUser() })
    }

    override fun onTypingStatusUpdated(channel: GroupChannel) {
        origin.onTypingStatusUpdated(channel.toChatGroupChannel())
    }

    /**
     * SDK onUserJoined is routed to onGroupUserJoined, the group-channel variant in the handler
     * interface.
     */
    override fun onUserJoined(channel: GroupChannel, user: User) {
        origin.onGroupUserJoined(channel.toChatGroupChannel(), user.toChatUser())
    }

    /**
     * The SDK's MutableMap is passed on as the handler's read-only Map type; it is the same
     * instance, with no copy made here.
     */
    override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: MutableMap<String, String>) {
        origin.onMetaDataCreated(channel.toChatChannel(), metaDataMap)
    }

    override fun onChannelUnfrozen(channel: BaseChannel) {
        origin.onChannelUnfrozen(channel.toChatChannel())
    }

    override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {
        origin.onMessageReceived(channel.toChatChannel(), message.toChatMessage())
    }

    override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: MutableMap<String, String>) {
        origin.onMetaDataUpdated(channel.toChatChannel(), metaDataMap)
    }

    override fun onUserExited(channel: OpenChannel, user: User) {
        origin.onUserExited(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * The SDK's plural onMetaCounters callbacks map to the handler's singular onMetaCounter
     * methods, so updated goes to updated.
     */
    override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: MutableMap<String, Int>) {
        origin.onMetaCounterUpdated(channel.toChatChannel(), metaCounterMap)
    }

    override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: MutableMap<String, Int>) {
        origin.onMetaCounterCreated(channel.toChatChannel(), metaCounterMap)
    }

    /**
     * A decline reports a single invitee, so it is converted on its own rather than as a list.
     */
    override fun onUserDeclinedInvitation(channel: GroupChannel, inviter: User, invitee: User) {
        origin.onUserDeclinedInvitation(
            channel.toChatGroupChannel(),
            inviter.toChatUser(),
            invitee.toChatUser()
        )
    }

    override fun onMessageUpdated(channel: BaseChannel, message: BaseMessage) {
        origin.onMessageUpdated(channel.toChatChannel(), message.toChatMessage())
    }

    /**
     * Only the channel is converted, and the message id is passed on as it is.
     */
    override fun onMessageDeleted(channel: BaseChannel, messageId: Long) {
        origin.onMessageDeleted(channel.toChatChannel(), messageId)
    }

    /**
     * The key list is passed on unchanged, typed as a read-only List.
     */
    override fun onMetaCountersDeleted(channel: BaseChannel, keys: MutableList<String>) {
        origin.onMetaCounterDeleted(channel.toChatChannel(), keys)
    }

    override fun onMentionReceived(channel: BaseChannel, message: BaseMessage) {
        origin.onMentionReceived(channel.toChatChannel(), message.toChatMessage())
    }

    override fun onMetaDataDeleted(channel: BaseChannel, keys: MutableList<String>) {
        origin.onMetaDataDeleted(channel.toChatChannel(), keys)
    }

    /**
     * SDK onUserLeft is routed to onGroupUserLeft.
     */
    override fun onUserLeft(channel: GroupChannel, user: User) {
        origin.onGroupUserLeft(channel.toChatGroupChannel(), user.toChatUser())
    }

    override fun onUserBanned(channel: BaseChannel, user: User) {
        origin.onUserBanned(channel.toChatChannel(), user.toChatUser())
    }

    /**
     * The channel type argument is dropped and the channel URL is forwarded as the handler's
     * channelId. There is no channel object to convert here.
     */
    override fun onChannelDeleted(channelUrl: String, channelType: BaseChannel.ChannelType) {
        origin.onChannelDeleted(channelUrl)
    }
}
