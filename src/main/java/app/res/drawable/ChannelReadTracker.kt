/*
 * Tracks a per-channel flag that marks whether the chat has ended, and reports an IDLE chat end to
 * analytics when a muted admin message arrives. The user-end and reopen callbacks and typing
 * messages set the flag, and the muted message checks it, so IDLE is reported at most once between
 * resets. Every other ChannelEventHandler call goes to the delegate, which by default is a dummy
 * handler. Each map access takes the write lock.
 */
package app.res.drawable

import app.util.dummy.DummyDefaults
import app.util.dummy.DummyFactory
import chat.channel.events.ChannelEventHandler
import app.chat.message.AdminChatMessage
import app.chat.message.ChatChannel
import app.chat.message.ChatMessage
import app.core.rx.LockedMap
import app.core.rx.newLockedMap
import kotlin.concurrent.write

/**
 * A channel with no map entry counts as not ended, so its first muted message reports IDLE.
 */
class ChannelReadTracker(
    private val chatAnalytics: ChannelAnalytics,
    private val origin: ChannelEventHandler = DummyFactory.create(ChannelEventHandler::class.java, DummyDefaults())
) : ChannelEventHandler by origin, ChatAnalyticsEndByUserMarker {
    /**
     * Maps a channel id to true once the chat has ended and to false after a reopen or a typing
     * message.
     */
    private val readStates: LockedMap<MutableMap<String, Boolean>> = newLockedMap()

    override fun onChatReopened(channelId: String) {
        readStates.lock.write { readStates.map.put(channelId, false) }
    }

    override fun onChatEndedByUser(channelId: String) {
        readStates.lock.write { readStates.map.put(channelId, true) }
    }

    override fun onMessageReceived(channel: ChatChannel, message: ChatMessage) {
        if (message is AdminChatMessage) {
            when (message.meta) {
                AdminChatMessage.MessageMeta.MutedMeta -> {
                    // The check and the put share one write lock, so two muted messages on
                    // different threads cannot both report IDLE.
                    readStates.lock.write {
                        val states = readStates.map
                        // Only a flag that is not already true switches the view to IDLE. Repeated
                        // muted messages do nothing until a reopen or a typing message resets it.
                        if (states[channel.id] != true) {
                            states[channel.id] = true
                            // The tracker is requested with a null participant, so this report is
                            // not tied to any chat user.
                            chatAnalytics.getChannelTracker(null).trackChatEnded(ChannelTracker.ChannelState.IDLE)
                        }
                    }
                }
                // Resetting to false lets the next muted message report IDLE again. For example,
                // the sequence muted, typing, muted reports IDLE twice.
                AdminChatMessage.MessageMeta.TypingMeta -> {
                    readStates.lock.write { readStates.map.put(channel.id, false) }
                }
                else -> Unit
            }
        }
    }

}
