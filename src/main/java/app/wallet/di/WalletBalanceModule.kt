/*
 * Obtains the wallet balance presenter for a WalletBalanceFragment from that fragment's ViewModel
 * store. It is built from the balance and card list use cases, analytics, the feed manager and
 * dispatchers.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import app.feed.FeedManager
import payment.usecases.CardsListUseCase
import payment.usecases.WalletBalanceUseCase
import app.topup.tracking.TopUpAnalytics
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment
import wallet.balance.WalletBalancePresenter

/**
 * The builder lambda runs only when no WalletBalancePresenter is stored yet, so when one is reused
 * these arguments are ignored.
 */
fun provideWalletBalanceViewModel(
    fragment: WalletBalanceFragment,
    walletUseCase: WalletBalanceUseCase,
    cardsUseCase: CardsListUseCase,
    analytics: TopUpAnalytics,
    featureManager: FeedManager,
    dispatchers: DispatcherProvider
): WalletBalancePresenter =
    ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment = fragment) {
            WalletBalancePresenter(
                walletUseCase,
                cardsUseCase,
                analytics,
                featureManager,
                dispatchers
            )
        }
    )[WalletBalancePresenter::class.java]
