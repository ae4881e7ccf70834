/*
 * Suspending task with no input and no result, a separate type from SuspendAction.
 */
package app.domain.configuration

interface SuspendTask {

    suspend fun run()
}
