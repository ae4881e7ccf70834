/*
 * Contract for confirming a 3-D Secure challenge, with the outcome reported as a plain Boolean.
 */
package app.wallet.usecase

interface ThreeDsVerifyUseCase {
    suspend fun verify(response: ThreeDsResponse): Boolean

    class ThreeDsResponse(
        val clientReference: String,
        val md: String,
        val paResponse: String,
    )
}
