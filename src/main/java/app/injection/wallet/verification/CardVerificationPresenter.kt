/*
 * Runs the add-card and card-verification flows for a view held through WeakViewModel, reporting
 * each outcome to the payment tracker, every tracker in the group and the view's navigation
 * callbacks. saveCard starts the payment tracker and runs the add-card interactor. A success
 * refreshes the cards list before moving on, a redirect hands a URL to the view, and anything else
 * goes back. onVerifyCardPayloadReceived runs the verify use case on a payload and branches the
 * same way. Both store the card number in shared state that their success branches read to guess
 * the brand.
 */
package app.injection.wallet.verification

import app.analytics.adjust.TrackerGroup
import app.coroutines.DispatcherProvider
import app.card.navigation.CardNavigationListener
import app.discover.model.Card
import app.order.tracking.guessBrandFromNumber
import app.order.tracking.asyncOnIO
import app.order.tracking.asyncWithDispatchers
import app.order.tracking.launchIO
import app.order.tracking.launchWithDispatchers
import app.payment.adyen.AddCardInteractor
import app.payment.adyen.AddCardInteractor.AddCardInput
import app.payment.adyen.AddCardInteractor.AddCardResult.RedirectRequired
import app.payment.adyen.AddCardInteractor.AddCardResult.Success
import app.payment.adyen.VerifyCardUseCase
import app.payment.adyen.VerifyCardUseCase.Input as VerifyCardInput
import app.payment.adyen.VerifyCardUseCase.VerifyCardResult.VerifyCardFailure
import app.payment.adyen.VerifyCardUseCase.VerifyCardResult.Success as VerifyCardSuccess
import app.resources.WeakViewModel
import app.topup.tracking.TopUpAnalytics
import app.util.coroutines.asyncScope
import app.wallet.usecase.UpdateCardsListUseCase
import kotlinx.coroutines.withTimeout

class CardVerificationPresenter(private val addCardInteractor: AddCardInteractor,
                                private val verifyCardInteractor: VerifyCardUseCase,
                                private val trackersManager: TrackerGroup,
                                private val updateCardsListUseCase: UpdateCardsListUseCase,
                                private val analytics: TopUpAnalytics,
                                private val dispatchers: DispatcherProvider) :
        WeakViewModel<CardNavigationListener>() {

  /**
   * Written by either entry point before it launches its coroutine; reading it before any non-null
   * card has arrived throws, since it is lateinit.
   */
  private lateinit var cardNumber: String

  /**
   * Cancelling marks the payment tracker complete, not failed, while still telling every tracker
   * the card was not added.
   */
  fun cancelVerification() {
    trackersManager.forEachTracker { trackCardNotAdded() }
    analytics.paymentTracker.complete()
    view?.onBack()
  }

  /**
   * A null card ends the flow with fail and back, and the payload is never sent.
   */
  fun onVerifyCardPayloadReceived(card: Card?, payload: String) {
    if (card == null) {
      analytics.paymentTracker.fail()
      view?.onBack()
    } else {
      cardNumber = card.number
      launchIO {
        when (val result = asyncOnIO { verifyCardInteractor.run(VerifyCardInput(payload)) }.await()) {
          is VerifyCardSuccess -> {
            trackersManager.forEachTracker {
              trackLocationSearch(guessBrandFromNumber(cardNumber), result.paymentId)
            }
            analytics.paymentTracker.complete()
            // Only sync the payments once is added with success
            asyncWithDispatchers(dispatchers) { updateCardsListUseCase.run() }.await()
            view?.onNext()
          }
          is VerifyCardFailure -> {
            analytics.paymentTracker.fail()
            trackersManager.forEachTracker { trackCardNotAdded() }
            view?.onBack()
          }
        }
      }
    }
  }

  fun saveCard(card: Card?) {
    analytics.paymentTracker.start()
    if (card == null) {
      analytics.paymentTracker.fail()
      view?.onBack()
    } else {
      cardNumber = card.number
      launchWithDispatchers(dispatchers) {
        // Give up on adding the card after one minute
        when (val result = withTimeout(60000) { asyncScope(dispatchers.mainDispatcher) {
          addCardInteractor.run(AddCardInput(card)) }.await() }) {
          is Success -> {
            trackersManager.forEachTracker {
              trackLocationSearch(guessBrandFromNumber(cardNumber), result.paymentId)
            }
            // Only sync the payments once is added with success
            asyncWithDispatchers(dispatchers) { updateCardsListUseCase.run() }.await()
            analytics.paymentTracker.complete()
            view?.onNext()
          }
          is RedirectRequired -> {
            // Neither complete nor fail is called here, so the payment tracker stays started.
            view?.onCardNumber(result.url)
          }
          else -> {
            // Any result other than Success or RedirectRequired is treated as a failure.
            trackersManager.forEachTracker { trackCardNotAdded() }
            analytics.paymentTracker.fail()
            view?.onBack()
          }
        }
      }
    }
  }
}
