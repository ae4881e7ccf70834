/*
 * Contract for a suspending run() that reports its outcome as a Result<Unit>.
 */
package app.discover

interface CreateUserFromSuperAppUseCase {
	suspend fun run(): Result<Unit>
}
