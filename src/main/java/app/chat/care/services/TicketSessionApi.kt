package app.chat.care.services

/**
 * Suspending chat session operations: at most one user's chat session is connected at a time.
 */
interface TicketSessionApi {

    /**
     * Connects the chat session of the user with this id, in place of any other one.
     */
    suspend fun connectUser(userId: String)

    /**
     * Disconnects the current chat session, if any.
     */
    suspend fun disconnectUser()

}
