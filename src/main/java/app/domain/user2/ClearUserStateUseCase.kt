package app.domain.user2

/**
 * Clears cached per-user data, and login runs it after storing the new user. A converted guest keeps
 * its selected address (keepLocation), as its addresses become the account's.
 */
interface ClearUserStateUseCase {
    suspend fun run(keepLocation: Boolean = false)
}
