package app.chat.listener

import app.chat.model.ChatParticipant
import app.popup.list.CircleRevealParams

/**
 * Callback interface for message visibility and update events.
 */
interface MessageListener {

    /**
     * Notifies the listener about message visibility changes.
     */
    fun notifyVisibility(participant: ChatParticipant, isVisible: Boolean)

    /**
     * Notifies the listener about message update events.
     */
    fun notifyUpdate(participant: ChatParticipant, isVisible: Boolean, params: CircleRevealParams, animate: Boolean)
}
