package chat.channel.events

import app.chat.message.ChatChannel
import app.chat.message.ChatGroupChannel
import app.chat.message.ChatMessage
import app.chat.message.ChatUser

/**
 * Implementers receive channel events as app models. Every method is abstract, so each event needs
 * an implementation, even a no-op.
 */
interface ChannelEventHandler {
    fun onMessageDeleted(channel: ChatChannel, message: ChatMessage)
    fun onMessageUpdated(channel: ChatChannel, message: ChatMessage)
    fun onMessageReceived(channel: ChatChannel, message: ChatMessage)

    /**
     * A deleted channel arrives as its URL only. The forwarding handler discards the channel type.
     */
    fun onChannelDeleted(channelId: String)
    fun onChannelUpdated(channel: ChatChannel)
    fun onChannelFrozen(channel: ChatGroupChannel)
    fun onChannelUnfrozen(channel: ChatGroupChannel)
    fun onChannelHidden(channel: ChatChannel)
    fun onGroupChannelReset(channel: ChatGroupChannel)
    fun onChannelEntered(channel: ChatChannel)
    fun onChannelTimestampUpdated(channel: ChatChannel, timestamp: Long)

    fun onUserEntered(channel: ChatChannel, user: ChatUser)
    /**
     * Multi-invitee and single-invitee invitations come from separate callbacks, so code that
     * reacts to invites should handle both.
     */
    fun onUsersInvited(channel: ChatGroupChannel, inviter: ChatUser, invitees: List<ChatUser>)
    fun onUserInvited(channel: ChatGroupChannel, inviter: ChatUser, invitee: ChatUser)
    fun onGroupUserJoined(channel: ChatGroupChannel, user: ChatUser)
    fun onGroupUserLeft(channel: ChatGroupChannel, user: ChatUser)
    fun onUserMuted(channel: ChatChannel, user: ChatUser)
    fun onUserUnmuted(channel: ChatChannel, user: ChatUser)
    fun onOperatorAdded(channel: ChatChannel, user: ChatUser)
    fun onUserBanned(channel: ChatChannel, user: ChatUser)
    fun onUserUnbanned(channel: ChatChannel, user: ChatUser)

    /**
     * Maps and key lists are the instances received from the SDK, passed on uncopied behind
     * read-only types.
     */
    fun onMetaDataUpdated(channel: ChatChannel, metaDataMap: Map<String, String>)
    fun onMetaDataDeleted(channel: ChatChannel, keys: List<String>)
    fun onMetaDataCreated(channel: ChatChannel, metaDataMap: Map<String, String>)
    fun onMetaCounterUpdated(channel: ChatChannel, metaCounterMap: Map<String, Int>)
    fun onMetaCounterDeleted(channel: ChatChannel, keys: List<String>)
    fun onMetaCounterCreated(channel: ChatChannel, metaCounterMap: Map<String, Int>)
}
