package app.chat.care.services

/**
 * Keeps at most one chat connected; terminate disconnects the current one.
 */
interface ChatInitializer {

    suspend fun init(chatId: String)

    suspend fun terminate()
}
