/*
 * Declares how chat code gets a per-participant tracker and binds channels.
 */
package app.res.drawable

import app.chat.model.ChatParticipant

interface ChannelAnalytics {
    fun getChannelTracker(participant: ChatParticipant?): ChannelTracker
    fun bindChannel(channelId: String, participant: ChatParticipant)
}
