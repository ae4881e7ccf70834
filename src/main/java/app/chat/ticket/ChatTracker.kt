/*
 * Sends events for one chat to every tracker in the group under the shared chat_screen name and
 * user_engagement category, attaching the chat's attributes when a participant was given.
 */
package app.chat.ticket

import app.analytics.adjust.TrackerGroup
import app.chat.model.ChatParticipant
import app.res.drawable.ChannelTracker

class ChatTracker(private val chatInfo: ChatParticipant?, private val trackersManager: TrackerGroup) : ChannelTracker {

    private val screen = "chat_screen"

    override fun trackChatScreen() {
        trackersManager.forEachTracker {
            it.trackScreen(screen, "user_engagement")
        }
    }

    override fun trackRateExperience(rating: Int) {
        // The rating becomes part of the action name, e.g. 4 gives "chat_rate_experience_4".
        val action = "chat_rate_experience_$rating"
        trackersManager.forEachTracker {
            it.trackCustomEvent(screen, "user_engagement", "chat_rate_experience", action, chatInfo?.getAttributes())
        }
    }

    override fun trackChatEnded(reason: ChannelTracker.ChannelState) {
        // The action comes from the enum constant's name in lower case, so each ChannelState value
        // yields its own chat_end_ action.
        val action = "chat_end_${reason.name.toLowerCase()}"
        trackersManager.forEachTracker {
            it.trackCustomEvent(screen, "user_engagement", "chat_ended", action, chatInfo?.getAttributes())
        }
    }

    override fun trackChatReopen(isCallUs: Boolean) {
        // Only the call-us path gets the fixed call_us action; otherwise the reopen is recorded as
        // successful.
        val action = if (isCallUs) "call_us" else "chat_reopen_successful"
        trackersManager.forEachTracker {
            it.trackCustomEvent(screen, "user_engagement", "chat_reopen", action, chatInfo?.getAttributes())
        }
    }
}
