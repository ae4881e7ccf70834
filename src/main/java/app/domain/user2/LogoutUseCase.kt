package app.domain.user2

/**
 * Goes through the steps to correctly log out the user and resets it to guest state.
 */
interface LogoutUseCase {
    /**
     * Returns nothing, so a failed guest login is never reported to the caller.
     */
    suspend fun run()
}
