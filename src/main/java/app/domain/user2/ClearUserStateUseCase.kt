package app.domain.user2

/**
 * Clears cached per-user data, and login runs it after storing the new user.
 */
interface ClearUserStateUseCase {
    suspend fun run()
}
