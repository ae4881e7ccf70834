/*
 * Defines the closed set of states a chat screen can hold: loading, empty, a title, an admin
 * status, a reopen prompt, typing, and a family of message rows. Each Message subtype redeclares
 * id, timestamp and chained as constructor properties, so they take part in its generated equals,
 * hashCode and copy. Because both ChatState and Message are sealed, a when over either can cover
 * every case without an else branch.
 */
package app.chat.state

import app.chat.message.AdminChatMessage
import app.chat.message.EndChatMessage
import app.chat.message.RateExperienceChatMessage

sealed class ChatState {
    object Loading : ChatState()

    object Empty : ChatState()

    data class Title(val text: String) : ChatState()

    /**
     * Equality compares message and also meta through meta's own equals.
     */
    data class StatusState(val message: String, val meta: AdminChatMessage.MessageMeta) : ChatState()

    /**
     * Because loading is part of equality, copying with a flipped flag gives a state unequal to
     * the previous one.
     */
    data class Reopen(val loading: Boolean) : ChatState()

    object Typing : ChatState()

    /**
     * Each subclass forwards its own id, timestamp and chained here, so code holding a plain
     * Message reads them without knowing the subtype.
     */
    sealed class Message(
        open val id: String,
        open val timestamp: String,
        open val chained: Boolean
    ) : ChatState() {

        /**
         * Data class equality on body uses that CharSequence's own equals, which for types
         * other than String need not compare content.
         */
        data class AgentMessage(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val body: CharSequence
        ) : Message(id, timestamp, chained)

        data class UserMessage(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val body: CharSequence,
            val status: DeliveryStatus
        ) : Message(id, timestamp, chained) {

            enum class DeliveryStatus {
                PENDING, SENT, ERROR, READ
            }
        }

        data class File(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val fileInfo: String,
            val url: String
        ) : Message(id, timestamp, chained)

        /**
         * The desired sizes are plain Ints with no range check here, so zero or negative values
         * pass through unchanged.
         */
        data class Image(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val url: String,
            val isGif: Boolean,
            val desiredWidth: Int,
            val desiredHeight: Int,
            val thumbUrl: String
        ) : Message(id, timestamp, chained)

        data class Video(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val fileInfo: String,
            val url: String,
            val desiredWidth: Int,
            val desiredHeight: Int,
            val thumbUrl: String
        ) : Message(id, timestamp, chained)

        /**
         * Loading sits beside status, so the same confirmation can show a pending state while
         * keeping its text and status.
         */
        data class EndConfirmation(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val text: String,
            val status: EndChatMessage.EndChatStatus,
            val loading: Boolean
        ) : Message(id, timestamp, chained)

        /**
         * Rating is an unbounded Int here; no range is enforced by this class.
         */
        data class RateExperience(
            override val id: String,
            override val timestamp: String,
            override val chained: Boolean,
            val rating: Int,
            val status: RateExperienceChatMessage.Status,
            val loading: Boolean
        ) : Message(id, timestamp, chained)
    }
}
