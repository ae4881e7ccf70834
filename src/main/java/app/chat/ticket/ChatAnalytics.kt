/*
 * Reports chat analytics through every tracker in a shared TrackerGroup: it sends a chat-started
 * event when a channel is bound, and hands out a ChatTracker for later screen events.
 */
package app.chat.ticket

import app.analytics.adjust.TrackerGroup
import app.chat.model.ChatParticipant
import app.res.drawable.ChannelAnalytics
import app.res.drawable.ChannelTracker

class ChatAnalytics(private val trackersManager: TrackerGroup) : ChannelAnalytics {

    override fun getChannelTracker(info: ChatParticipant?): ChannelTracker {
        return ChatTracker(info, trackersManager)
    }

    override fun bindChannel(screenName: String, chatInfo: ChatParticipant) {
        trackersManager.forEachTracker {
            it.trackCustomEvent(screenName, "user_engagement", "chat_started", "chart_start_click_successful", chatInfo.getAttributes())
        }
    }

}
