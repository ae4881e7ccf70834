package app.chat.ticket

import app.analytics.adjust.TrackerGroup
import app.chat.model.ChatParticipant
import app.res.drawable.ChannelManager
import app.res.drawable.ChannelView

class ChatAnalytics(private val trackersManager: TrackerGroup) : ChannelManager {

    /**
     * A new tracker is built on every call; info may be null, and its events then pass null
     * attributes.
     */
    override fun getChannelView(info: ChatParticipant?): ChannelView {
        return ChatTracker(info, trackersManager)
    }

    override fun bindChannel(screenName: String, chatInfo: ChatParticipant) {
        trackersManager.forEachTracker {
            it.trackCustomEvent(screenName, "user_engagement", "chat_started", "chart_start_click_successful", chatInfo.getAttributes())
        }
    }

}
