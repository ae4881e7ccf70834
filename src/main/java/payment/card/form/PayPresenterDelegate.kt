/*
 * Drives the payment row: reload loads a default payment source, selection saves it through the
 * repository, and CVV edits are stored as they change. Every change goes through updateItem, which
 * replaces the one current item and pushes it to any attached view. Each step copies whatever item
 * the previous step left. Work starts on the default dispatcher, and use-case and repository calls
 * run on the main dispatcher.
 */
package payment.card.form

import api.model.ApiErrorCode
import api.model.ServerError as ApiError
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.resources.WeakViewModel
import app.timing.letIfNotNull
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import kotlinx.coroutines.Job
import payment.api.PaymentFeatures
import payment.model.PaymentSource
import payment.usecases.ProposalUseCase

class PayPresenterDelegate(
    private val paymentUseCase: ProposalUseCase,
    private val userRepository: UserManager,
    private val payRepository: PayRepository,
    private val analytics: PayAnalytics,
    private val mapper: PayMapper,
    private val router: PayRouter,
    private val paymentFeatures: PaymentFeatures,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<PayView>(), PayPresenter {

    /**
     * Newest load started by reload, kept so it can be cancelled and joined.
     */
    private var loadJob: Job? = null
    /**
     * Mapped from UnknownPayment so an item exists before the first load.
     */
    private var item = mapper.mapToItem(PaymentSource.UnknownPayment)

    override fun setMessage(message: PayPlacementItem.PayPlacementMessage) {
        updateItem(item.copy(message = message))
    }

    override fun onCvvChanged(cvv: String) {
        // Equal text is ignored; a real change, e.g. stored "12" then "123", saves it and clears
        // any message such as missing CVV.
        if (cvv != payRepository.getCvv()) {
            payRepository.saveCvv(cvv)
            updateItem(item.copy(cvv = cvv, message = null))
        }
    }

    private fun loadPaymentInternal() =
        launchScope(dispatchers.defaultDispatcher) {
            // show loading and load payment
            updateItem(item.copy(isLoading = true))

            // actually load payment
            val payment = runScope(dispatchers.mainDispatcher) {
                paymentUseCase.run(payRepository.amount, paymentFeatures.paymentConfig)
            }

            // loading finished
            updateItem(item.copy(isLoading = false))
            // A known source goes through onPaymentSelected and is tracked in analytics;
            // UnknownPayment is mapped and saved untracked.
            if (payment != PaymentSource.UnknownPayment) {
                // auto select payment
                onPaymentSelected(payment)
            } else {
                // unknown payment: update without tracking
                updatePaymentInternal(payment)
            }
        }

    private fun updatePaymentInternal(payment: PaymentSource) {
        // Replaces the whole item, so message and CVV are only what the mapper sets.
        updateItem(mapper.mapToItem(payment))

        launchScope(dispatchers.defaultDispatcher) {
            // loading
            updateItem(item.copy(isLoading = true))

            // update payment
            val result = runScope(dispatchers.mainDispatcher) { payRepository.savePayment(payment) }

            // Only an ApiError with either promo code reaches the view, and only if a view and
            // message exist; other failures just end loading.
            result.exceptionOrNull().let { error ->
                when (error) {
                    is ApiError -> {
                        // error updating payment
                        if (error.errorCode == ApiErrorCode.INVALID_CARD_PROMO
                            || error.errorCode == ApiErrorCode.INVALID_PAYMENT_TYPE_PROMO
                        ) {
                            // promo code error
                            letIfNotNull(view, error.message) { view, message ->
                                view.showError(message)
                            }
                        }
                    }
                }
            }

            // loading finished
            updateItem(item.copy(isLoading = false))
        }
    }

    private fun updateItem(newItem: PayPlacementItem) {
        item = newItem
        view?.showItem(newItem)
    }

    override fun reload() {
        // A still-active previous load is cancelled before loadJob is replaced by the new one.
        loadJob?.let { if (it.isActive) it.cancel() }
        loadJob = loadPaymentInternal()
    }

    override suspend fun join() {
        // Waits on the newest load only; save coroutines are not tracked.
        loadJob?.join()
    }

    override fun onPaymentSelected(payment: PaymentSource) {
        // track change
        analytics.trackPayment(payment)

        // update ui
        updatePaymentInternal(payment)
    }

    /**
     * Guests never reach the payment form; onSelected gets signInRequestCode instead.
     */
    override fun onPayClicked(requestCode: Int, signInRequestCode: Int) {
        // The OrderStatus is read from the repository at click time, not from the displayed item.
        when {
            // proceed to payment form
            userRepository.isLoggedIn() -> router.showPayment(
                OrderStatus(
                    payRepository.getSelectedPayment(),
                    payRepository.amount,
                    paymentFeatures
                ), requestCode
            )
            // guest
            else ->
                router.onSelected(signInRequestCode)
        }
    }
}
