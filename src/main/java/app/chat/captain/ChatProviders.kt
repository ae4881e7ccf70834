/*
 * Internal shortcuts that return ChatSdk.chatProvider() and ChatSdk.chatManager(), typed as
 * ChatConnection and CaptainChatService.
 */
package app.chat.captain

import chat.connection.ChatConnection

internal fun getChatSdk(): ChatConnection {
    return ChatSdk.chatProvider()
}

internal fun getChatManager(): CaptainChatService {
    return ChatSdk.chatManager()
}
