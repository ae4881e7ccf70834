/*
 * Top-up contract whose result is either Completed or a Redirect carrying the client reference and
 * issuer values for a 3-D Secure step.
 */
package app.wallet.usecase

import app.topup.model.TopUp

interface TopUpUseCase {

    sealed class TopUpResult {
        object Completed : TopUpResult()
        class Redirect(
            val clientReference: String,
            val issuerUrl: String,
            val md: String,
            val paRequest: String,
        ) : TopUpResult()
    }

    suspend fun run(topUp: TopUp): Result<TopUpResult>
}
