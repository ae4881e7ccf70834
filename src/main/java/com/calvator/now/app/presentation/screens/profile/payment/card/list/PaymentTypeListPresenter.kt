/*
 * Builds the payment picker list (wallet, saved cards, cash, then a footer) and saves the payment
 * method the user picks. attach reads the selected payment, basket total and options from the
 * view's extras before it calls loadData, so every list build depends on that state. onCardAdded
 * rebuilds the list the same way. The wallet and cards are fetched on the main dispatcher from
 * inside a coroutine launched on the default dispatcher. A failed fetch is logged and only leaves
 * its items out of the list.
 */
package com.calvator.now.app.presentation.screens.profile.payment.card.list

import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import com.calvator.now.app.presentation.base.AppBasePresenterImpl
import app.analytics.adjust.TrackerGroup
import app.payment.adyen.UpdateUserPaymentInteractor
import app.payment.cardlist.PaymentTypeListPresenterContract
import app.payment.cardlist.PaymentTypeListView
import app.payment.cardlist.PaymentItem
import app.order.types.ServiceType as DeliveryType
import payment.PaymentType
import app.feed.FeedManager
import payment.model.PaymentSource
import payment.usecases.CardsListUseCase
import payment.usecases.WalletBalanceUseCase
import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

class PaymentTypeListPresenter constructor(
        private val updateUserPaymentInteractor: UpdateUserPaymentInteractor,
        private val cardsUseCase: CardsListUseCase,
        private val walletBalanceUseCase: WalletBalanceUseCase,
        private val trackersManager: TrackerGroup,
        private val featureManager: FeedManager,
        dispatchers: DispatcherProvider
) : AppBasePresenterImpl<PaymentTypeListView>(dispatchers), PaymentTypeListPresenterContract {

    /**
     * Comes from the "payment" extra and decides which row is shown as checked; null leaves every
     * row unchecked.
     */
    private var selectedPayment: PaymentSource? = null
    private var paymentOptions = PaymentOptions()
    private var basketTotal: Double = 0.0

    /**
     * Parcelable so it can travel in the extras under "PAYMENT_OPTIONS"; when that extra is
     * absent, every flag is false and there is no default type.
     */
    @Parcelize
    class PaymentOptions(val isLoading: Boolean = false,
                         val isWalletEnabled: Boolean = false,
                         val isCashEnabled: Boolean = false,
                         val isCardEnabled: Boolean = false,
                         val defaultPaymentType: DeliveryType? = null) : Parcelable

    override fun onCardAdded() = loadData()

    fun loadData() {
        launchScope(dispatchers.defaultDispatcher) {
            // A local copy lets the `is` checks below smart-cast it, for example to read `card.id`
            // at the card row.
            val selectedPayment = selectedPayment
            val list = mutableListOf<PaymentItem>()
            // The wallet row needs both the feature flag on and isLoading false; otherwise no
            // wallet row is built at all.
            if (featureManager.feedState.isWalletEnabled() && !paymentOptions.isLoading) {
                val walletBalance = runScope(dispatchers.mainDispatcher) {
                    walletBalanceUseCase.run()
                }.onFailure { Timber.e(it) }.getOrNull()
                if (walletBalance != null) {
                    val amount = walletBalance.amount
                    // The comparison is strict: a balance of 20.0 against a basket of 20.0 gives a
                    // disabled wallet row.
                    val enabled = amount > basketTotal
                    list += PaymentItem.Wallet(walletBalance,
                            selectedPayment is PaymentSource.WalletPayment,
                            enabled)
                }
            }

            // If this call fails, the cards become an empty list, so the cash row and footer are
            // still shown.
            val cards = runScope(dispatchers.mainDispatcher) {
                cardsUseCase.run(true, paymentOptions.defaultPaymentType)
            }.onFailure { Timber.e(it) }.getOrNull()?.map {
                // Expiry wins over every other state; 3DS only matters for usable cards
                val status = when {
                    it.isExpired -> PaymentItem.Card.CardStatus.ERROR_EXPIRED
                    paymentOptions.isCardEnabled || !it.enabled -> PaymentItem.Card.CardStatus.DISABLED
                    it.is3ds && paymentOptions.isWalletEnabled -> PaymentItem.Card.CardStatus.ERROR_3DS
                    else -> PaymentItem.Card.CardStatus.VALID
                }
                // A card is marked selected only when the selected payment is a card with the same
                // id.
                PaymentItem.Card(it, selectedPayment is PaymentSource.CardPayment && selectedPayment.card.id == it.id, status)
            } ?: emptyList()
            list += cards
            if (!paymentOptions.isCashEnabled || selectedPayment is PaymentSource.CashPayment) {
                list += PaymentItem.Cash(selectedPayment is PaymentSource.CashPayment, !paymentOptions.isCashEnabled)
            }

            // The footer is always added last, even when the list has no other rows.
            list += PaymentItem.Footer
            // The view may already be detached when the coroutine finishes; the safe call then
            // drops the list.
            view?.showCards(list)
        }
    }

    override fun selectPaymentMethod(payment: PaymentSource) {
        // Any other PaymentSource subtype throws here, before a coroutine is launched.
        val param = when (payment) {
            is PaymentSource.WalletPayment -> UpdateUserPaymentInteractor.UserPaymentInput(PaymentType.WALLET)
            is PaymentSource.CardPayment -> UpdateUserPaymentInteractor.UserPaymentInput(PaymentType.CARD, payment.card.id)
            is PaymentSource.CashPayment -> UpdateUserPaymentInteractor.UserPaymentInput(PaymentType.CASH)
            else -> throw IllegalArgumentException("Invalid payment - $payment")
        }
        // The call is fire-and-forget: its result is not read and the list is not rebuilt
        // afterwards.
        launchScope(dispatchers.mainDispatcher) {
            updateUserPaymentInteractor.run(param)
        }
    }

    override fun attach(view: PaymentTypeListView, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)

        trackersManager.forEachTracker { trackScreen("payment_picker") }
        // The extras must be read before loadData below, because loadData uses the selection,
        // total and options set here.
        view.getExtras()?.run {
            selectedPayment = getParcelable("payment")
            basketTotal = getDouble("BASKET_TOTAL_PRICE")
            paymentOptions = getParcelable<PaymentOptions>("PAYMENT_OPTIONS") ?: PaymentOptions()
        }
        loadData()
    }

    override fun onAddCardSelected() {
        // The feature flag picks which of the two add-card screens opens.
        if (featureManager.feedState.isAddCardScreenEnabled) {
            view?.openAddCardScreen()
        } else {
            view?.openNowAddCardScreen()
        }
    }
}
