/*
 * Gives the ChatState for a channel id; ChannelStateRegistry implements it.
 */
package app.chat.channel

interface ChannelStateProvider {
	fun getChannelState(channelId: String): ChatState
}
