/*
 * Contract for the app-open call; openFlag is false when the caller omits it.
 */
package app.domain.configuration

interface SetupAppOpenUseCase {

    suspend fun run(openFlag: Boolean = false): Result<Unit>
}
