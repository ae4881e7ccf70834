/*
 * Converts SDK messages into the app's ChatMessage models, with toChatMessage as the entry point
 * that picks a branch by the runtime message class. User messages with the rich custom type are
 * read from their JSON data payload into rating or end-of-chat models. Admin messages with the
 * admin custom type get a meta value chosen by the payload's "type" key. Everything else becomes a
 * plain user, file, admin or unknown message. One shared Gson parser reads all payloads, and
 * dotted-path lookups through extractString turn any parse or lookup failure into null.
 */
package app.chat.message

import com.google.gson.JsonElement
import com.sendbird.android.AdminMessage
import com.sendbird.android.UserMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel

private val jsonParser = com.google.gson.JsonParser()

/**
 * Returns null for any custom type other than the admin one. Within it, a missing or unrecognised
 * "type" value, which getMessageType reports as null, falls to ReadReceiptMeta.
 */
private fun toAdminMessage(message: AdminMessage): AdminChatMessage.MessageMeta? =
    when (message.getCustomType()) {
        DESK_ADMIN_MESSAGE_CUSTOM_TYPE -> when (message.getMessageType()) {
            DESK_TICKET_ASSIGN_TYPE -> AdminChatMessage.MessageMeta.Assign(message.getTicketAssigneeName())
            DESK_TICKET_REOPEN_TYPE -> AdminChatMessage.MessageMeta.TypingMeta
            // Each agent name is looked up on its own, so either can be null by itself when its
            // path is absent.
            DESK_TICKET_TRANSFER_TYPE -> AdminChatMessage.MessageMeta.Reassign(
                message.getTransferFromAgentName(),
                message.getTransferToAgentName(),
            )
            DESK_TICKET_CLOSE_TYPE -> AdminChatMessage.MessageMeta.MutedMeta
            else -> AdminChatMessage.MessageMeta.ReadReceiptMeta
        }
        else -> null
    }

/**
 * Unlike the admin path, payload errors here are not caught. A non-object body, a missing status
 * or state key, or a value matching no enum constant makes the call throw. Only the satisfaction
 * score falls back, to 0, when it is absent or not an integer.
 */
private fun toUserMessage(
    message: UserMessage,
    channel: GroupChannel?
): ChatMessage {
    val id = message.getMessageId().toString()
    val createdAt = message.getCreatedAt()
    val updatedAt = message.getUpdatedAt()
    val sender = message.getSender().toChatUser()

    // A rich message whose type is neither satisfaction nor closure, and every other custom type,
    // goes through toChatUserMessage with the same channel.
    return when (message.getCustomType()) {
        DESK_RICH_MESSAGE_CUSTOM_TYPE -> when (message.getMessageType()) {
            DESK_CUSTOMER_SATISFACTION_TYPE -> {
                // The fields sit under a "body" object, e.g.
                // {"body":{"status":"CONFIRMED","customerSatisfactionScore":5}} gives status
                // CONFIRMED and rating 5.
                val json = jsonParser.parse(message.getData()).getAsJsonObject().get("body")
                val status = json.getAsJsonObject().get("status").getAsString()
                val rating = kotlin.runCatching { json.getAsJsonObject().get("customerSatisfactionScore").getAsInt() }
                    .getOrDefault(0)

                RateExperienceChatMessage(
                    id = id,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    sender = sender,
                    status = RateExperienceChatMessage.Status.valueOf(status),
                    rating = rating.toInt(),
                )
            }
            DESK_INQUIRE_TICKET_TYPE -> {
                val json = jsonParser.parse(message.getData()).getAsJsonObject().get("body")
                val state = json.getAsJsonObject().get("state").getAsString()

                EndChatMessage(
                    id = id,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    sender = sender,
                    message = message.getMessage(),
                    status = EndChatMessage.EndChatStatus.valueOf(state),
                )
            }
            else -> message.toChatUserMessage(channel)
        }
        else -> message.toChatUserMessage(channel)
    }
}

/**
 * A getType() of "image/png" yields type IMAGE and format "png". "application/pdf" yields FILE and
 * "pdf".
 */
private fun toFileChatMessage(message: FileMessage): FileChatMessage {
    val mediaType = MediaType(message.getType())
    val type = mediaType.messageType
    val format = mediaType.format
    val thumbnails = message.getThumbnails().map { it.toThumbnail() }

    return FileChatMessage(
        id = message.getMessageId().toString(),
        createdAt = message.getCreatedAt(),
        updatedAt = message.getUpdatedAt(),
        sender = message.getSender().toChatUser(),
        name = message.getName(),
        type = type,
        format = format,
        sizeBytes = message.getSize(),
        url = message.getUrl(),
        thumbnails = thumbnails,
    )
}

private fun FileMessage.Thumbnail.toThumbnail(): FileChatMessage.Thumbnail {
    return FileChatMessage.Thumbnail(
        url = getUrl(),
        width = getRealWidth(),
        height = getRealHeight(),
    )
}

/**
 * The channel defaults to null, so calls without one mark the message SENT.
 */
internal fun UserMessage.toChatUserMessage(
    channel: GroupChannel? = null
): UserChatMessage {
    val id = getMessageId().toString()
    val createdAt = getCreatedAt()
    val updatedAt = getUpdatedAt()
    val sender = getSender().toChatUser()
    val message = getMessage()
    // The status is READ only with a channel whose getMemberCount() exceeds 1 and where getReadReceipt(this) returns 0.
    // Every other case, including a null channel, is SENT.
    val status = channel
        ?.takeIf { it.getMemberCount() > 1 }
        ?.let { groupChannel ->
            if (groupChannel.getReadReceipt(this) == 0) {
                UserChatMessage.MessageStatus.READ
            } else {
                UserChatMessage.MessageStatus.SENT
            }
        }
        ?: UserChatMessage.MessageStatus.SENT

    return UserChatMessage(
        id = id,
        createdAt = createdAt,
        updatedAt = updatedAt,
        sender = sender,
        message = message,
        status = status,
    )
}

/**
 * The admin and rich custom types are compared with getCustomType(), and the others with the payload's "type"
 * value, all by exact match.
 */
private const val DESK_ADMIN_MESSAGE_CUSTOM_TYPE = "SENDBIRD_DESK_ADMIN_MESSAGE_CUSTOM_TYPE"
private const val DESK_RICH_MESSAGE_CUSTOM_TYPE = "SENDBIRD_DESK_RICH_MESSAGE"
private const val DESK_INQUIRE_TICKET_TYPE = "SENDBIRD_DESK_INQUIRE_TICKET_CLOSURE"
private const val DESK_CUSTOMER_SATISFACTION_TYPE = "SENDBIRD_DESK_CUSTOMER_SATISFACTION"
private const val DESK_TICKET_ASSIGN_TYPE = "TICKET_ASSIGN"
private const val DESK_TICKET_REOPEN_TYPE = "TICKET_REOPEN"
private const val DESK_TICKET_CLOSE_TYPE = "TICKET_CLOSE"
private const val DESK_TICKET_TRANSFER_TYPE = "TICKET_TRANSFER"

/**
 * Reads the top-level "type" key of the data payload, which picks the variant under both the admin
 * and rich custom types.
 */
private fun BaseMessage.getMessageType(): String? = extractString("type")

private fun BaseMessage.getTicketAssigneeName(): String? =
    extractString("ticket.recentAssignment.agent.displayName")

private fun BaseMessage.getTransferFromAgentName(): String? =
    extractString("transfer.fromAssignment.agent.displayName")

private fun BaseMessage.getTransferToAgentName(): String? =
    extractString("transfer.toAssignment.agent.displayName")

/**
 * Any failure gives null instead of throwing: data that is not JSON, a missing path, or a value
 * getAsString cannot read.
 */
private fun BaseMessage.extractString(path: String): String? {
    return runCatching {
        val json = jsonParser.parse(getData())
        json.findJsonObject(path)?.getAsString()
    }.getOrNull()
}

// Follows a dot-separated path through nested JSON objects; null if any step fails.
private fun JsonElement.findJsonObject(path: String): JsonElement? {
    return runCatching {
        // Each key steps one object deeper. A missing key before the last yields null, and the
        // next getAsJsonObject call then throws, which is caught below. For example,
        // "ticket.recentAssignment.agent.displayName" needs three nested objects before the final
        // key.
        path.split('.').fold(this) { json, key ->
            json.getAsJsonObject().get(key)
        }
    }.getOrNull()
}

/**
 * Admin and unknown messages get the shared system user as sender, and unknown messages keep only
 * their toString() text as meta.
 */
internal fun BaseMessage.toChatMessage(channel: GroupChannel? = null): ChatMessage {
    return when (this) {
        is UserMessage -> toUserMessage(this, channel)
        is AdminMessage -> AdminChatMessage(
            id = getMessageId().toString(),
            createdAt = getCreatedAt(),
            updatedAt = getUpdatedAt(),
            sender = ChatUser.systemUser,
            message = getMessage(),
            meta = toAdminMessage(this),
        )
        is FileMessage -> toFileChatMessage(this)
        else -> UnknownChatMessage(
            id = getMessageId().toString(),
            createdAt = getCreatedAt(),
            updatedAt = getUpdatedAt(),
            sender = ChatUser.systemUser,
            meta = this.toString(),
        )
    }
}
