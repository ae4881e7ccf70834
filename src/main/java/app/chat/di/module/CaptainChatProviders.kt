package app.chat.di.module

import app.chat.captain.CaptainChatService
import app.chat.captain.ChatSdk
import chat.captain.coroutines.CaptainChatAdapter
import chat.connection.ChatConnection

/*
 * The captain chat library's provider functions that the Dagger factories beside this file call.
 */

fun provideChatService(chatService: CaptainChatService): CaptainChatAdapter = CaptainChatAdapter(chatService)

fun getCustomerCaptainChat(): CaptainChatService = ChatSdk.chatManager()

fun getChatConnection(): ChatConnection = ChatSdk.chatProvider()
