/*
 * Contract for card verification: a payload string goes in, and either failure or success with a
 * possibly null payment id comes out.
 */
package app.payment.adyen

import app.domain.common.SuspendFunction

interface VerifyCardUseCase : SuspendFunction<VerifyCardUseCase.VerifyCardResult, VerifyCardUseCase.Input> {
    data class Input(
        val payload: String
    )

    sealed class VerifyCardResult {
        object VerifyCardFailure : VerifyCardResult()
        data class Success(val paymentId: Int?) : VerifyCardResult()
    }
}
