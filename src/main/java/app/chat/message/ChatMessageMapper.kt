package app.chat.message

import k.l.e.j_2
import k.r.a.c
import k.r.a.e0
import k.r.a.f_2
import k.r.a.l_2
import k.r.a.m_2

private val jsonParser = k.l.e.m_2()

private fun toAdminMessage(message: c): AdminChatMessage.MessageMeta? =
    when (message.e()) {
        // Only messages with the admin custom type get meta. A missing or unrecognised payload
        // type still yields ReadReceiptMeta, and other custom types yield null.
        DESK_ADMIN_MESSAGE_CUSTOM_TYPE -> when (message.getMessageType()) {
            DESK_TICKET_ASSIGN_TYPE -> AdminChatMessage.MessageMeta.AssignMeta(message.getTicketAssigneeName())
            DESK_TICKET_REOPEN_TYPE -> AdminChatMessage.MessageMeta.TypingMeta
            DESK_TICKET_TRANSFER_TYPE -> AdminChatMessage.MessageMeta.ReassignMeta(
                message.getTransferFromAgentName(),
                message.getTransferToAgentName(),
            )
            DESK_TICKET_CLOSE_TYPE -> AdminChatMessage.MessageMeta.MutedMeta
            else -> AdminChatMessage.MessageMeta.ReadReceiptMeta
        }
        else -> null
    }

private fun toUserMessage(
    message: e0,
    channel: m_2?
): ChatMessage {
    val id = message.i().toString()
    val createdAt = message.d()
    val updatedAt = message.l()
    val sender = message.k().toChatUser()

    return when (message.e()) {
        DESK_RICH_MESSAGE_CUSTOM_TYPE -> when (message.getMessageType()) {
            DESK_CUSTOMER_SATISFACTION_TYPE -> {
                // Unlike the rating, the status is read without a fallback, and valueOf needs an
                // exact Status constant name.
                val json = jsonParser.c(message.f()).f().r("body")
                val status = json.f().r("status").h()
                // Any failure reading the score gives 0, so a message without a rating still maps.
                val rating = kotlin.runCatching { json.f().r("customerSatisfactionScore").c() }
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
                val json = jsonParser.c(message.f()).f().r("body")
                // The state text must equal an EndChatStatus constant name, or valueOf throws.
                val state = json.f().r("state").h()

                EndChatMessage(
                    id = id,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    sender = sender,
                    message = message.s(),
                    status = EndChatMessage.EndChatStatus.valueOf(state),
                )
            }
            else -> message.toChatUserMessage(channel)
        }
        else -> message.toChatUserMessage(channel)
    }
}

private fun toFileChatMessage(message: l_2): FileChatMessage {
    val mediaType = MediaType(message.w())
    val type = mediaType.messageType
    val format = mediaType.format
    val thumbnails = message.v().map { it.toThumbnail() }

    return FileChatMessage(
        id = message.i().toString(),
        createdAt = message.d(),
        updatedAt = message.l(),
        sender = message.k().toChatUser(),
        name = message.s(),
        type = type,
        format = format,
        sizeBytes = message.u(),
        url = message.x(),
        thumbnails = thumbnails,
    )
}

private fun l_2.c.toThumbnail(): FileChatMessage.Thumbnail {
    return FileChatMessage.Thumbnail(
        url = e(),
        width = d(),
        height = c(),
    )
}

internal fun e0.toChatUserMessage(
    channel: m_2? = null
): UserChatMessage {
    val id = i().toString()
    val createdAt = d()
    val updatedAt = l()
    val sender = k().toChatUser()
    val message = s()
    // The status is READ only with a channel whose E() exceeds 1 and where I(this) returns 0.
    // Every other case, including a null channel, is SENT.
    val status = channel
        ?.takeIf { it.E() > 1 }
        ?.let { groupChannel ->
            if (groupChannel.I(this) == 0) {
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
 * The admin and rich custom types are compared with e(), and the others with the payload's "type"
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

private fun f_2.getMessageType(): String? = extractString("type")

private fun f_2.getTicketAssigneeName(): String? =
    extractString("ticket.recentAssignment.agent.displayName")

private fun f_2.getTransferFromAgentName(): String? =
    extractString("transfer.fromAssignment.agent.displayName")

private fun f_2.getTransferToAgentName(): String? =
    extractString("transfer.toAssignment.agent.displayName")

/**
 * runCatching turns any parse or lookup failure into null, so these getters never throw.
 */
private fun f_2.extractString(path: String): String? {
    return runCatching {
        val json = jsonParser.c(f())
        json.findJsonObject(path)?.h()
    }.getOrNull()
}

// Follows a dot-separated path through nested JSON objects; null if any step fails.
private fun j_2.findJsonObject(path: String): j_2? {
    return runCatching {
        // Each key is read from the result of the previous one, so "a.b" yields key b inside
        // object a.
        path.split('.').fold(this) { json, key ->
            json.f().r(key)
        }
    }.getOrNull()
}

internal fun f_2.toChatMessage(channel: m_2? = null): ChatMessage {
    // Checked in this order. Unmatched kinds become UnknownChatMessage with toString() as the
    // text, and admin and unknown messages always use the system user.
    return when (this) {
        is e0 -> toUserMessage(this, channel)
        is c -> AdminChatMessage(
            id = i().toString(),
            createdAt = d(),
            updatedAt = l(),
            sender = ChatUser.systemUser,
            message = s(),
            meta = toAdminMessage(this),
        )
        is l_2 -> toFileChatMessage(this)
        else -> UnknownChatMessage(
            id = i().toString(),
            createdAt = d(),
            updatedAt = l(),
            sender = ChatUser.systemUser,
            message = this.toString(),
        )
    }
}
