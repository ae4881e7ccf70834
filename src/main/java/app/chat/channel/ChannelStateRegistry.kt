/*
 * Keeps one ChatStateHolder per channel id and feeds chat events into the matching holder's
 * subjects. getChannelState is the only place holders are created. An event for a channel that
 * nobody has asked about finds no entry and is dropped. Lookups take the read lock, so several
 * events can dispatch at the same time. Creation takes the write lock, which shuts lookups out
 * while the map changes. Events that carry no per-channel stream go unchanged to the delegate.
 */
package app.chat.channel

import app.chat.message.ChatChannel
import app.chat.message.ChatGroupChannel
import app.chat.message.ChatMessage
import app.chat.message.ChatUser
import app.core.rx.newLockedMap
import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import chat.channel.events.ChannelEventHandler
import kotlin.concurrent.read
import kotlin.concurrent.write

class ChannelStateRegistry(
    dummyHandler: ChannelEventHandler = DummyFactory.create(ChannelEventHandler::class.java, DummyDefaults())
) : ChannelStateProvider, ChannelEventHandler {

    // Events that carry no per-channel state are forwarded here.
    private val delegate = dummyHandler

    /**
     * Entries are added only by getChannelState; nothing in this class removes them. Access map
     * only while holding lock.
     */
    val channelStates = newLockedMap<String, ChatStateHolder>()

    /**
     * Takes the read lock because it only looks up. If getChannelState was never called for this
     * id, the deleted id is dropped.
     */
    override fun onMessageDeleted(channel: ChatChannel, messageId: Long) {
        val id = channel.id
        channelStates.lock.read {
            channelStates.map[id]?.let {
                it.getDeletedMessageIds().emit(messageId)
            }
        }
    }

    /**
     * Takes the write lock because getOrPut may insert. For example, the first call for "a"
     * creates a holder, and later calls for "a" return that same instance, so every subscriber
     * shares one set of subjects.
     */
    override fun getChannelState(channelId: String): ChatState {
        return channelStates.lock.write {
            channelStates.map.getOrPut(channelId) {
                ChatStateHolder()
            }
        }
    }

    /**
     * Always sets the read flag to true and ignores the channel's contents. ChatStateHolder.invoke
     * does not observe this flag, so it does not trigger onChange.
     */
    override fun onReadReceiptUpdated(channel: ChatGroupChannel) {
        channelStates.lock.read {
            channelStates.map[channel.id]?.let {
                it.isRead().value = true
            }
        }
    }

    /**
     * Copies the channel's current typing flag into the value subject, so the stored value tracks
     * the latest event.
     */
    override fun onTypingStatusUpdated(channel: ChatGroupChannel) {
        val id = channel.id
        channelStates.lock.read {
            channelStates.map[id]?.let {
                it.isTyping().value = channel.isTyping
            }
        }
    }

    /**
     * Pushes the message to observers of getReceivedMessages; with no holder for the id, the
     * message is dropped.
     */
    override fun onMessageReceived(channel: ChatChannel, message: ChatMessage) {
        channelStates.lock.read {
            channelStates.map[channel.id]?.let {
                it.getReceivedMessages().emit(message)
            }
        }
    }

    /**
     * Non-group channels return before any lock is taken. For group channels, the channel's
     * current unreadCount is emitted.
     */
    override fun onChannelChanged(channel: ChatChannel) {
        if (channel !is ChatGroupChannel) return
        channelStates.lock.read {
            channelStates.map[channel.id]?.let {
                it.getUnreadCount().emit(channel.unreadCount)
            }
        }
    }

    /**
     * Pushes the edited message to getUpdatedMessages; ChatState does not expose that stream, only
     * ChatStateHolder does.
     */
    override fun onMessageUpdated(channel: ChatChannel, message: ChatMessage) {
        val id = channel.id
        channelStates.lock.read {
            channelStates.map[id]?.let {
                it.getUpdatedMessages().emit(message)
            }
        }
    }

    /**
     * Only forwards the call; this class leaves its own map entry for channelId in place.
     */
    override fun onChannelDeleted(channelId: String) {
        delegate.onChannelDeleted(channelId)
    }

    /**
     * Everything from here down forwards to the delegate with the same arguments and keeps no
     * local state.
     */
    override fun onMetaDataUpdated(channel: ChatChannel, metaDataMap: Map<String, String>) {
        delegate.onMetaDataUpdated(channel, metaDataMap)
    }

    override fun onUserExited(channel: ChatChannel, user: ChatUser) {
        delegate.onUserExited(channel, user)
    }

    override fun onGroupUserJoined(channel: ChatGroupChannel, user: ChatUser) {
        delegate.onGroupUserJoined(channel, user)
    }

    override fun onUserBanned(channel: ChatChannel, user: ChatUser) {
        delegate.onUserBanned(channel, user)
    }

    override fun onChannelUnfrozen(channel: ChatChannel) {
        delegate.onChannelUnfrozen(channel)
    }

    override fun onUserUnbanned(channel: ChatChannel, user: ChatUser) {
        delegate.onUserUnbanned(channel, user)
    }

    override fun onUserMuted(channel: ChatChannel, user: ChatUser) {
        delegate.onUserMuted(channel, user)
    }

    /**
     * Forwards to the delegate unchanged, like the other membership events.
     */
    override fun onUsersInvited(channel: ChatGroupChannel, inviter: ChatUser, invitees: List<ChatUser>) {
        delegate.onUsersInvited(channel, inviter, invitees)
    }

    override fun onUserUnmuted(channel: ChatChannel, user: ChatUser) {
        delegate.onUserUnmuted(channel, user)
    }

    override fun onUserEntered(channel: ChatChannel, user: ChatUser) {
        delegate.onUserEntered(channel, user)
    }

    override fun onUserDeclinedInvitation(channel: ChatGroupChannel, inviter: ChatUser, invitee: ChatUser) {
        delegate.onUserDeclinedInvitation(channel, inviter, invitee)
    }

    override fun onMetaDataCreated(channel: ChatChannel, metaDataMap: Map<String, String>) {
        delegate.onMetaDataCreated(channel, metaDataMap)
    }

    override fun onChannelHidden(channel: ChatGroupChannel) {
        delegate.onChannelHidden(channel)
    }

    override fun onGroupUserLeft(channel: ChatGroupChannel, user: ChatUser) {
        delegate.onGroupUserLeft(channel, user)
    }

    /**
     * Meta counter and metadata events are forwarded as they are; the holder has no streams for
     * them.
     */
    override fun onMetaCounterUpdated(channel: ChatChannel, metaCounterMap: Map<String, Int>) {
        delegate.onMetaCounterUpdated(channel, metaCounterMap)
    }

    override fun onMentionReceived(channel: ChatChannel, message: ChatMessage) {
        delegate.onMentionReceived(channel, message)
    }

    override fun onMetaCounterCreated(channel: ChatChannel, metaCounterMap: Map<String, Int>) {
        delegate.onMetaCounterCreated(channel, metaCounterMap)
    }

    override fun onChannelFrozen(channel: ChatChannel) {
        delegate.onChannelFrozen(channel)
    }

    override fun onMetaCounterDeleted(channel: ChatChannel, keys: List<String>) {
        delegate.onMetaCounterDeleted(channel, keys)
    }

    /**
     * Last forwarder; it does not touch the map.
     */
    override fun onMetaDataDeleted(channel: ChatChannel, keys: List<String>) {
        delegate.onMetaDataDeleted(channel, keys)
    }
}
