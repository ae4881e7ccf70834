/*
 * Contract for registering a device for a user with an optional advertising id.
 */
package app.domain.tracking

interface UpdateAdIdUseCaseContract {
    suspend fun run(
        userName: String,
        adId: String?
    )
}
