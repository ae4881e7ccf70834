/*
 * Defines the use case that sets the user's payment method and returns either the updated User or
 * Failure.
 */
package app.payment.adyen

import app.domain.common.SuspendFunction
import app.payment.adyen.UpdateUserPaymentInteractor.UserPaymentResult
import app.user.model.User
import payment.PaymentType

interface UpdateUserPaymentInteractor :
  SuspendFunction<UserPaymentResult, UpdateUserPaymentInteractor.UserPaymentInput> {

  /**
   * paymentId defaults to 0, and the wallet path never reads it.
   */
  data class UserPaymentInput(val paymentType: PaymentType, val paymentId: Int = 0)

  sealed class UserPaymentResult {
    data class Success(val user: User) : UserPaymentResult()

    object Failure : UserPaymentResult()
  }
}
