/*
 * Analytics events for the chat screen, reopen, rating and chat end with a YES, NO or IDLE state.
 */
package app.res.drawable

interface ChannelTracker {
    fun trackRateExperience(rating: Int)
    fun trackChatEnded(state: ChannelState)
    fun trackChatScreen()
    fun trackChatReopen(isCallUs: Boolean)

    enum class ChannelState {
        YES,
        NO,
        IDLE,
    }
}
