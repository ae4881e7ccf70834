/*
 * Adds a card by passing the entered details to the AddCardFlow and waiting for its listener to
 * report an outcome. A CountDownLatch with a count of one holds run until a callback stores its
 * AddCardResult and counts down. On success it also launches work on the main dispatcher and does
 * not wait for it: first a refresh of the user's tracked attributes, then saving the card as the
 * user's payment choice. An exception while building the details, starting the flow or waiting
 * becomes a Failure carrying its message.
 */
package app.payment.adyen

import app.coroutines.DispatcherProvider
import app.discover.model.AdyenCardDetails
import app.discover.model.AdyenPaymentProvider
import app.domain.tracking.UpdateBrazeUserAttributesInteractor
import app.payment.adyen.AddCardInteractor.AddCardInput
import app.payment.adyen.AddCardInteractor.AddCardResult
import app.payment.adyen.UpdateUserPaymentInteractor.UserPaymentInput
import app.util.coroutines.launchScope
import java.util.concurrent.CountDownLatch
import payment.PaymentType
import payment.addcard.AddCardFlow
import timber.log.Timber

class AddAdyenCardInteractor(
  private val adyenManager: AddCardFlow,
  private val updateUserPaymentInteractor: UpdateUserPaymentInteractor,
  private val adyenCardPaymentRequest: AdyenPaymentProvider,
  private val updateBrazeUserCardsUseCase: UpdateBrazeUserAttributesInteractor,
  private val dispatchers: DispatcherProvider
) : AddCardInteractor {
  override suspend fun run(input: AddCardInput): AddCardResult {
    // Every callback assigns result before counting down, and the catch assigns it otherwise, so
    // result is set before it is returned.
    lateinit var result: AddCardResult
    try {
      // A count of one means the first callback to count down releases the wait.
      val latch = CountDownLatch(1)
      val cardDetails =
        AdyenCardDetails.create(
          input.card.name,
          input.card.number,
          input.card.expires,
          input.card.cvv
        )
      adyenManager.startAddCard(
        adyenCardPaymentRequest = adyenCardPaymentRequest,
        cardDetails = cardDetails,
        addCardListener =
          object : AddCardFlow.AddCardListener {
            override fun onPaymentSuccess(paymentId: Int) {
              // The result is set before the follow-up work is launched, so the returned outcome
              // does not depend on that work.
              result = AddCardResult.Success(paymentId)
              // run returns without waiting for this coroutine, and the results of both updates
              // are discarded.
              launchScope(dispatchers.mainDispatcher) {
                updateBrazeUserCardsUseCase.run()
                // Stores the card as the last used card and sends the CARD payment choice with
                // this id to the server.
                updateUserPaymentInteractor.run(
                  UserPaymentInput(PaymentType.CARD, paymentId)
                )
              }
              latch.countDown()
            }

            override fun onRedirect(url: String) {
              Timber.d("onRedirectRequired + $url")
              // The caller receives the URL and is expected to complete the card step there.
              result = AddCardResult.RedirectRequired(url)
              latch.countDown()
            }

            override fun onError(error: String) {
              Timber.d("onAddCardFailure + $error")
              result = AddCardResult.Failure(error)
              latch.countDown()
            }

            override fun onAddCardFailed() {
              Timber.d("onPaymentDataRequestedError")
              // This callback and the two below carry no detail, so their Failure has a null
              // message.
              result = AddCardResult.Failure()
              latch.countDown()
            }

            override fun onNoCardFound() {
              Timber.d("onPaymentMethodSelectionError")
              result = AddCardResult.Failure()
              latch.countDown()
            }

            override fun onEncryptionFailed() {
              Timber.d("onPaymentDetailsRequiredError")
              result = AddCardResult.Failure()
              latch.countDown()
            }
          }
      )
      // Blocks until one of the listener callbacks has set the result
      latch.await()
    } catch (e: Exception) {
      Timber.e(e, "Add Card")
      // localizedMessage may be null, which Failure accepts.
      result = AddCardResult.Failure(e.localizedMessage)
    }
    return result
  }
}
