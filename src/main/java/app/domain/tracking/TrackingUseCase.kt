package app.domain.tracking

/**
 * Updates user related analytics.
 */
interface TrackingUseCase {

    /**
     * Takes no input; implementations read what they need from their own dependencies.
     */
    suspend fun run()
}
