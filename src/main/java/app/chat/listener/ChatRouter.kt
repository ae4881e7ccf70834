package app.chat.listener

import app.chat.model.ChatParticipant
import app.popup.list.CircleRevealParams

/**
 * Opens the chat screen for a participant.
 */
interface ChatRouter {

    /**
     * Opens the chat screen without a reveal animation.
     */
    fun openChat(participant: ChatParticipant, isRecent: Boolean)

    /**
     * Opens the chat screen with a circular reveal from params.
     */
    fun openChatWithReveal(participant: ChatParticipant, isRecent: Boolean, params: CircleRevealParams, isFullScreen: Boolean)
}
