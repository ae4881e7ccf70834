package app.domain.tracking

import app.user.model.User

/**
 * Updates user related analytics.
 */
interface UserTrackingUseCase {

    /**
     * Implementations receive the whole user and choose which fields to report.
     */
    suspend fun run(user: User)
}
