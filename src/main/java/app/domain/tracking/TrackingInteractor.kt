/*
 * Declares a single suspending run step with no input and no result.
 */
package app.domain.tracking

interface TrackingInteractor {

    suspend fun run()
}
