/*
 * Provides the top-up screen's presenter and its two helper use cases.
 * provideTopUpPredefinedAmount wraps PaymentApi in a WalletFetcher, and provideLastUsedCardUseCase
 * pairs the card list with LastUsedCardRepository. Both results, together with the wallet balance,
 * analytics, feed manager and dispatchers, go into TopUpPresenter.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import k.h.d.t.repository.LastUsedCardRepository
import app.feed.FeedManager
import payment.api.PaymentApi
import payment.usecases.CardsListUseCase
import payment.usecases.WalletBalanceUseCase
import app.topup.tracking.TopUpAnalytics
import app.wallet.topup.TopUpPresenter
import app.wallet.usecase.DefaultLastUsedCardUseCase
import app.wallet.usecase.DefaultWalletFetcher
import app.wallet.usecase.LastUsedCardUseCase
import app.wallet.usecase.WalletFetcher
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment

fun provideLastUsedCardUseCase(
    cardsListUseCase: CardsListUseCase,
    repository: LastUsedCardRepository
): LastUsedCardUseCase =
    DefaultLastUsedCardUseCase(
        cardsListUseCase,
        repository
    )

/**
 * The WalletFetcher arrives under the name topUpPredefinedAmount. If TopUpFragment's store already
 * holds a TopUpPresenter, none of these arguments are used.
 */
fun provideTopUpViewModel(
    fragment: TopUpFragment,
    topUpPredefinedAmount: WalletFetcher,
    lastUsedCardUseCase: LastUsedCardUseCase,
    walletBalanceUseCase: WalletBalanceUseCase,
    analytics: TopUpAnalytics,
    featureManager: FeedManager,
    dispatchers: DispatcherProvider
): TopUpPresenter =
    ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment = fragment) {
            TopUpPresenter(
                topUpPredefinedAmount,
                lastUsedCardUseCase,
                walletBalanceUseCase,
                analytics,
                featureManager,
                dispatchers
            )
        }
    )[TopUpPresenter::class.java]

/**
 * Returns a new DefaultWalletFetcher on each call; nothing is cached.
 */
fun provideTopUpPredefinedAmount(api: PaymentApi): WalletFetcher =
    DefaultWalletFetcher(api)
