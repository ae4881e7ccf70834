package app.res.drawable

import app.chat.model.ChatParticipant

interface ChannelManager {
    /**
     * The participant may be null, and ChannelReadTracker always passes null.
     */
    fun getChannelView(participant: ChatParticipant?): ChannelView
    fun bindChannel(channelId: String, participant: ChatParticipant)
}
