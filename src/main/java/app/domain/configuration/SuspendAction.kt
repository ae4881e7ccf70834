/*
 * Suspending action with no input and no result, used here for setup work.
 */
package app.domain.configuration

interface SuspendAction {

    suspend fun run()
}
