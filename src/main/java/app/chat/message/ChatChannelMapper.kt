package app.chat.message

import com.sendbird.android.BaseChannel
import com.sendbird.android.GroupChannel
import com.sendbird.android.User

internal fun GroupChannel.toChatGroupChannel(): ChatGroupChannel {
     return ChatGroupChannel(
        id = getUrl(),
        customType = getCustomType(),
        unreadCount = getUnreadMessageCount(),
        isTyping = isTyping(),
        memberCount = getMemberCount(),
        members = getMembers().map { it.toChatUser() },
    )
}

internal fun User.toChatUser(): ChatUser {
    // When getUserId() is null the shared system user is returned. Otherwise getUserId() and getNickname() build the
    // ChatUser.
    return getUserId()?.let { ChatUser(it, getNickname()) } ?: ChatUser.systemUser
}

internal fun BaseChannel.toChatChannel(): ChatChannel {
    return when (this) {
        is GroupChannel -> toChatGroupChannel()
        else -> ChatBaseChannel(getUrl())
    }
}
