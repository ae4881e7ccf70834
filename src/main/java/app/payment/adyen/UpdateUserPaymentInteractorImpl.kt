/*
 * Applies a payment-method choice for the current user. A card choice is first stored as the last
 * used card. A wallet choice is saved locally and answered from the cached user. Every other type
 * is sent to the server, and the user it returns is cached. Any exception becomes Failure.
 */
package app.payment.adyen

import k.h.d.t.repository.LastUsedCardRepository
import app.cache.inject.UserManager
import app.network.api.ApiService
import app.payment.adyen.UpdateUserPaymentInteractor.UserPaymentInput
import app.payment.adyen.UpdateUserPaymentInteractor.UserPaymentResult
import payment.Payment
import payment.PaymentType
import timber.log.Timber

class UpdateUserPaymentInteractorImpl(
  private val api: ApiService,
  private val userRepository: UserManager,
  private val userConfigRepository: LastUsedCardRepository
) : UpdateUserPaymentInteractor {

  override suspend fun run(input: UserPaymentInput): UserPaymentResult {
    return try {
      if (input.paymentType == PaymentType.CARD) {
        // This runs before the branch below, so the card id is kept even if the server call later
        // fails.
        userConfigRepository.setLastUsedCardId(input.paymentId)
      }
      if ((input.paymentType == PaymentType.WALLET)) {
        // The wallet payment has no id; only its type value is stored.
        userRepository.updatePayment(Payment(id = null, type = PaymentType.WALLET.value, null))
        // Returns Failure when no user is cached.
        userRepository.getUser()?.let { UserPaymentResult.Success(it) } ?: UserPaymentResult.Failure
      } else {
        requestUser(input)
      }
    } catch (e: Exception) {
      Timber.e(e)
      UserPaymentResult.Failure
    }
  }

  fun requestUser(input: UserPaymentInput): UserPaymentResult {

    // A synchronous call with no catch here; when called from run, its exceptions become Failure
    // there.
    val response = api.updateUserPayment(input.paymentType.value, input.paymentId).execute()

    return if (response.isSuccessful) {
      val user = response.body()
      user?.let {
        // The cached user is replaced only after a successful response that has a body.
        userRepository.updateUser(it)
        UserPaymentResult.Success(it)
      } ?: UserPaymentResult.Failure
    } else {
      UserPaymentResult.Failure
    }
  }
}
