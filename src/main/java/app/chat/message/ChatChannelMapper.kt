package app.chat.message

import k.r.a.b0
import k.r.a.e_2
import k.r.a.m_2

internal fun m_2.toChatGroupChannel(): ChatGroupChannel {
     return ChatGroupChannel(
        id = g(),
        customType = C(),
        unreadMessageCount = K(),
        startTyping = Q(),
        memberCount = E(),
        members = F().map { it.toChatUser() },
    )
}

internal fun b0.toChatUser(): ChatUser {
    // When f() is null the shared system user is returned. Otherwise f() and d() build the
    // ChatUser.
    return f()?.let { ChatUser(it, d()) } ?: ChatUser.systemUser
}

internal fun e_2.toChatChannel(): ChatChannel {
    return when (this) {
        is m_2 -> toChatGroupChannel()
        else -> ChatBaseChannel(g())
    }
}
