/*
 * Loads the wallet balance and card list and turns them into BalanceState rows for the attached
 * WalletBalanceView. loadData first replays the previous rows and schedules a delayed Loading row.
 * It then runs both requests concurrently and replaces the rows with Balance, Header, Card, Footer
 * or Error rows. Fields keep the last successful balance, cards and rows between loads, so a
 * refresh can show the balance change and card taps match against the latest list.
 */
package wallet.balance

import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import app.resources.WeakViewModel
import app.topup.tracking.TopUpAnalytics
import app.util.coroutines.asyncScope
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import payment.model.ObscuredCard
import payment.model.WalletBalance
import payment.usecases.CardsListUseCase
import payment.usecases.WalletBalanceUseCase

class WalletBalancePresenter(
        private val walletUseCase: WalletBalanceUseCase,
        private val cardsUseCase: CardsListUseCase,
        private val analytics: TopUpAnalytics,
        private val featureManager: FeedManager,
        private val dispatchers: DispatcherProvider
) : WeakViewModel<WalletBalanceView>() {

    /**
     * Last successfully loaded balance. Its amount becomes oldBalance on the next load, and a
     * failed or skipped request leaves it unchanged.
     */
    private var balance: WalletBalance? = null
    /**
     * Last successfully loaded cards, searched by onCardSelected. A failed cards request keeps the
     * previous list.
     */
    private var cards: List<ObscuredCard> = emptyList()
    /**
     * Rows from the previous load, replayed at once at the start of the next one.
     */
    private var items: List<BalanceState> = emptyList()

    fun onTopUpClicked() {
        // With no view attached, the click is neither tracked nor acted on.
        view?.let {
            analytics.screenTracker().trackTopUpClicked()
            it.openTopUp()
        }
    }

    fun onBalanceClicked() {
        view?.let {
            analytics.screenTracker().trackBalanceClicked()
            // The click is tracked whether or not wallet history is enabled.
            if (featureManager.feedState.isWalletHistoryEnabled()) it.openWalletHistory()
            else it.onWalletHistoryDisabled()
        }
    }

    fun loadData(forceRefresh: Boolean = false) {
        launchScope(dispatchers.defaultDispatcher) {
            if (items.isNotEmpty()) {
                view?.showItems(items)
            }
            // Shown only if loading takes longer than a second; cancelled once the requests finish
            launchScope(dispatchers.mainDispatcher) {
                delay(1000)
                if (isActive) {
                    runScope(dispatchers.defaultDispatcher) {
                        view?.showItems(listOf(BalanceState.Loading))
                    }
                }
            }.also {
                // Stays null when the balance feature is off, so walletResult is null and no
                // Balance row is built.
                var walletDef: Deferred<Result<WalletBalance>>? = null
                if (featureManager.feedState.isBalanceEnabled()) {
                    walletDef = asyncScope(dispatchers.mainDispatcher) {
                        walletUseCase.run()
                    }
                }
                val cardDef = asyncScope(dispatchers.mainDispatcher) {
                    cardsUseCase.run(forceRefresh)
                }
                // Both requests started before either await, so they run concurrently and the wait
                // is the slower of the two.
                val walletResult = walletDef?.await()
                val cardsResult = cardDef.await()

                // If the requests took over a second, Loading was already shown and these rows
                // replace it.
                it.cancel()

                val newItems = arrayListOf<BalanceState>()

                walletResult?.getOrNull()?.let { wallet ->
                    val oldBalance = balance?.amount ?: wallet.amount
                    balance = wallet

                    newItems.add(BalanceState.Balance(
                            oldBalance = oldBalance,
                            currentBalance = wallet.amount,
                            currency = wallet.currency.designation()
                    ))
                }

                // An empty card list still adds Header and Footer, so Error is not shown.
                cardsResult.getOrNull()?.let {
                    cards = it
                    newItems.add(BalanceState.Header)
                    newItems.addAll(it.map { card ->
                        BalanceState.Card(id = card.id, last4Digits = card.last4, type = card.type)
                    })
                    newItems.add(BalanceState.Footer)
                }

                // Error appears only when the balance is absent or failed and the cards request
                // failed.
                if (newItems.isEmpty()) {
                    newItems.add(BalanceState.Error)
                }

                items = newItems
                view?.showItems(newItems)
            }
        }
    }

    fun onCardSelected(last4Digits: String) {
        // Uses the first card whose last four digits match. If none match, nothing is shown.
        cards.firstOrNull { it.last4 == last4Digits }?.let {
            view?.showCardDetails(it)
        }
    }

}
