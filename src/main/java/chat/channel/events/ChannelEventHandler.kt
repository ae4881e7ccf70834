/*
 * Declares the channel event callbacks the app reacts to, using app models such as ChatChannel,
 * ChatGroupChannel, ChatMessage and ChatUser rather than SDK types. Events that only apply to
 * group channels take ChatGroupChannel, and the rest take the general ChatChannel. An
 * implementation is registered with the SDK by wrapping it with asSendbirdChannelHandler.
 */
package chat.channel.events

import app.chat.message.ChatChannel
import app.chat.message.ChatGroupChannel
import app.chat.message.ChatMessage
import app.chat.message.ChatUser

interface ChannelEventHandler {
    fun onMessageUpdated(channel: ChatChannel, message: ChatMessage)
    fun onMessageReceived(channel: ChatChannel, message: ChatMessage)
    fun onMentionReceived(channel: ChatChannel, message: ChatMessage)

    /**
     * This callback gets only an identifier, not a channel object. The delegating adapter fills it
     * with the SDK's channel URL and drops the channel type.
     */
    fun onChannelDeleted(channelId: String)
    fun onChannelUnfrozen(channel: ChatChannel)
    fun onReadReceiptUpdated(channel: ChatGroupChannel)
    fun onTypingStatusUpdated(channel: ChatGroupChannel)
    fun onChannelChanged(channel: ChatChannel)
    fun onChannelHidden(channel: ChatGroupChannel)
    fun onChannelFrozen(channel: ChatChannel)
    /**
     * A deletion is reported by its Long message id alone, with no message model.
     */
    fun onMessageDeleted(channel: ChatChannel, messageId: Long)

    fun onUserExited(channel: ChatChannel, user: ChatUser)
    /**
     * onUsersInvited carries every invitee of one invitation; onUserDeclinedInvitation carries the
     * one invitee who declined.
     */
    fun onUsersInvited(channel: ChatGroupChannel, inviter: ChatUser, invitees: List<ChatUser>)
    fun onUserDeclinedInvitation(channel: ChatGroupChannel, inviter: ChatUser, invitee: ChatUser)
    fun onGroupUserLeft(channel: ChatGroupChannel, user: ChatUser)
    fun onGroupUserJoined(channel: ChatGroupChannel, user: ChatUser)
    fun onUserBanned(channel: ChatChannel, user: ChatUser)
    fun onUserUnmuted(channel: ChatChannel, user: ChatUser)
    fun onUserEntered(channel: ChatChannel, user: ChatUser)
    fun onUserUnbanned(channel: ChatChannel, user: ChatUser)
    fun onUserMuted(channel: ChatChannel, user: ChatUser)

    /**
     * Metadata events carry string-to-string maps and counter events carry string-to-Int maps. The
     * deletion events for both carry only the removed keys.
     */
    fun onMetaDataCreated(channel: ChatChannel, metaDataMap: Map<String, String>)
    fun onMetaCounterDeleted(channel: ChatChannel, keys: List<String>)
    fun onMetaDataUpdated(channel: ChatChannel, metaDataMap: Map<String, String>)
    fun onMetaCounterCreated(channel: ChatChannel, metaCounterMap: Map<String, Int>)
    fun onMetaDataDeleted(channel: ChatChannel, keys: List<String>)
    fun onMetaCounterUpdated(channel: ChatChannel, metaCounterMap: Map<String, Int>)
}
