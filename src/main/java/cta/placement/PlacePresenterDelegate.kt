/*
 * Decides what a "place order" action does: the order of checks is login, then whether a payment
 * method is selected, then the card's 3DS flag and CVV. A card without 3DS opens the place-order
 * screen, while a 3DS card with a CVV requests the order through placeOrderUseCase. When that
 * order's verification needs a redirect, the order and its client reference are stored in
 * pendingOrder and paymentUrl and the payment screen is opened. The 3DS callbacks read that stored
 * state: onThreeDsResult sends a follow-up request and onThreeDsFailed shows a charge error.
 */
package cta.placement

import java.net.URLEncoder
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.domain.user.LocationProvider
import app.domain.user.SaveLocationUseCase
import app.engagement.AppboyUserTracker
import app.order.model.FollowUpOrderRequest
import app.order.model.Order
import app.resources.WeakViewModel
import app.storage.PrefsStore
import app.timing.letIfNotNull
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import payment.card.form.PayRepository
import payment.model.PaymentSource

class PlacePresenterDelegate(
    private val placeOrderUseCase: LocationProvider,
    private val followUpPlaceOrderUseCase: SaveLocationUseCase,
    private val userRepository: UserManager,
    private val prefManager: PrefsStore,
    private val brazeManager: AppboyUserTracker,
    private val paymentRepository: PayRepository,
    private val analytics: CtaActions,
    private val router: CtaRouter,
    private val dispatchers: DispatcherProvider,
) : WeakViewModel<CtaPlacementScreen>(),
    CtaPlacementPresenter {

    // Order and client reference kept while the 3DS verification is pending
    private var pendingOrder: Order? = null
    /**
     * Holds verification.getClientReference(), not a URL; it is set together with pendingOrder,
     * and onThreeDsResult passes both to letIfNotNull.
     */
    private var paymentUrl: String? = null

    /**
     * A logged-out user is routed with retryCode before the payment checks run, so a missing
     * payment method is only reported to a logged-in user.
     */
    override suspend fun placeOrderWithRetry(retryCode: Int, requestCode: Int, onError: (Throwable) -> Unit) {
        when {
            !userRepository.isLoggedIn() -> router.onSelected(retryCode)
            hasNoPaymentMethod() -> view?.view?.showNoPaymentMethodsError()
            else -> checkCardAndProceed(requestCode, onError)
        }
    }

    suspend fun checkCardAndProceed(requestCode: Int, onError: (Throwable) -> Unit) {
        val cvv = paymentRepository.getCvv()
        val selectedPayment = paymentRepository.getSelectedPayment()
        // Any source that is not a CardPayment, or a card that is null, counts as no 3DS; a wallet
        // payment therefore takes the !has3ds branch.
        val has3ds = (selectedPayment as? PaymentSource.CardPayment)?.card?.is3ds ?: false
        // Only a 3DS card with an empty CVV skips the card expiry update and the primary-action
        // event; that case only shows the missing CVV error below.
        if (!has3ds || !cvv.isNullOrEmpty()) {
            val cardPayment = selectedPayment as? PaymentSource.CardPayment
            cardPayment?.let { brazeManager.updateCardExpiry(it.card) }
            analytics.onPrimaryAction()
        }
        when {
            // A card without 3DS places no order here: the stored "ORDER_ID" is removed and the
            // screen that places the order is opened.
            !has3ds -> {
                prefManager.remove("ORDER_ID")
                router.navigateToPlaceOrder()
            }
            cvv.isNullOrEmpty() -> view?.view?.showMissingCvvError()
            else -> placeOrderFor3ds(requestCode, onError)
        }
    }

    private fun hasNoPaymentMethod(): Boolean {
        // Only the UnknownPayment source counts as no payment method; any other source, card or
        // not, passes this check.
        return paymentRepository.getSelectedPayment() == PaymentSource.UnknownPayment
    }

    suspend fun placeOrderFor3ds(requestCode: Int, onError: (Throwable) -> Unit) {
        // The use case runs on the main dispatcher and its Result is handled in two steps: a
        // success routes by verification, and any failure is passed to onError.
        runScope(dispatchers.mainDispatcher) { placeOrderUseCase.getLocation() }
            .apply {
                onSuccess { order ->
                    analytics.onResult(order)

                    val verification = order.payment.verification

                    // Order and client reference are kept only when a redirect is required;
                    // onThreeDsResult needs both to send the follow-up.
                    if (verification != null && verification.isRedirectRequired()) {
                        pendingOrder = order
                        paymentUrl = verification.getClientReference()
                        router.navigateToPayment(verification.getAuthorize3ds(), requestCode)
                    } else {
                        router.navigateToResult(order)
                    }
                }
                exceptionOrNull()?.let(onError)
            }
    }


    override fun onThreeDsFailed() {
        // With no pending order, nothing is shown; otherwise the error's action opens the result
        // screen for that stored order.
        pendingOrder?.let {
            view?.view?.showChargeCardError {
                router.navigateToResult(it)
            }
        }
    }

    override fun onThreeDsResult(md: String, paResponse: String) {
        // md and paResponse are URL-encoded as UTF-8 before they go into the request, so a space
        // becomes "+" and "/" becomes "%2F".
        letIfNotNull(pendingOrder, paymentUrl) { order, clientRef ->
            val followUpOrderRequest = FollowUpOrderRequest(
                orderId = order.id,
                clientReference = clientRef,
                md = URLEncoder.encode(md, "UTF-8"),
                paResponse = URLEncoder.encode(paResponse, "UTF-8"),
            )

            launchScope(dispatchers.defaultDispatcher) {
                // Loading is switched on around the follow-up call and switched off after the
                // Result is handled. A failure goes through onThreeDsFailed, which shows the
                // charge error for the same stored order.
                view?.setLoading(true)
                runScope(dispatchers.mainDispatcher) { followUpPlaceOrderUseCase(followUpOrderRequest) }
                    .apply {
                        onSuccess {
                            router.navigateToResult(order)
                        }
                        exceptionOrNull()?.let {
                            onThreeDsFailed()
                        }
                    }
                view?.setLoading(false)
            }
        }
    }

}
