package app.chat.state

import app.chat.message.AdminChatMessage
import app.chat.message.EndChatMessage
import app.chat.message.RateExperienceChatMessage

/**
 * Sealed, so every `when` over ChatState must cover each subtype, and adding a state forces those
 * checks to be updated.
 */
sealed class ChatState {
    object Loading : ChatState()

    object Empty : ChatState()

    data class Title(val message: String) : ChatState()

    data class Status(val msg: String, val meta: AdminChatMessage.MessageMeta) : ChatState()

    data class Reopen(val isLoading: Boolean) : ChatState()

    object Typing : ChatState()

    /**
     * Subclasses override these properties and also pass them to this constructor, so both copies
     * hold the same values.
     */
    sealed class Message(
        open val id: String,
        open val timestamp: String,
        open val isChained: Boolean
    ) : ChatState() {

        /**
         * Data class equality on message uses that CharSequence's own equals, which for types
         * other than String need not compare content.
         */
        data class Agent(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val message: CharSequence
        ) : Message(id, timestamp, isChained)

        data class User(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val message: CharSequence,
            val status: DeliveryStatus
        ) : Message(id, timestamp, isChained) {

            /**
             * Reordering these constants changes their ordinal and compareTo results.
             */
            enum class DeliveryStatus {
                PENDING, SENT, ERROR, READ
            }
        }

        data class File(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val fileInfo: String,
            val url: String
        ) : Message(id, timestamp, isChained)

        data class Image(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val url: String,
            val isGif: Boolean,
            val desiredWidth: Int,
            val desiredHeight: Int,
            val thumbUrl: String
        ) : Message(id, timestamp, isChained)

        data class Video(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val fileInfo: String,
            val url: String,
            val desiredWidth: Int,
            val desiredHeight: Int,
            val thumbUrl: String
        ) : Message(id, timestamp, isChained)

        data class EndConfirmation(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val message: String,
            val status: EndChatMessage.EndChatStatus,
            val isLoading: Boolean
        ) : Message(id, timestamp, isChained)

        data class RateExperience(
            override val id: String,
            override val timestamp: String,
            override val isChained: Boolean,
            val rating: Int,
            val status: RateExperienceChatMessage.Status,
            val isLoading: Boolean
        ) : Message(id, timestamp, isChained)
    }
}
