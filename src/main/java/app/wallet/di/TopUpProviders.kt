/*
 * Builds the top-up and 3-DS verification use cases, and obtains a ToppingUpPresenter scoped to a
 * ToppingUpFragment.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import app.topup.tracking.TopUpAnalytics
import app.wallet.topup.ToppingUpPresenter
import app.wallet.usecase.DefaultThreeDsVerifyUseCase
import app.wallet.usecase.DefaultTopUpUseCase
import app.wallet.usecase.ThreeDsVerifyUseCase
import app.wallet.usecase.TopUpUseCase
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment
import payment.api.PaymentApi
import payment.usecases.WalletBalanceUseCase

/**
 * The same PaymentApi and WalletBalanceUseCase instances back both the top-up and the 3-DS
 * verify use cases.
 */
fun provideTopUpUseCase(api: PaymentApi, walletUseCase: WalletBalanceUseCase): TopUpUseCase {
    return DefaultTopUpUseCase(api,walletUseCase)
}

fun provideTopUpFollowUpUseCase(api: PaymentApi, walletUseCase: WalletBalanceUseCase): ThreeDsVerifyUseCase {
    return DefaultThreeDsVerifyUseCase(api, walletUseCase)
}

fun provideToppingUpViewModel(
    fragment: ToppingUpFragment,
    topUpUseCase: TopUpUseCase,
    topUpFollowUpUseCase: ThreeDsVerifyUseCase,
    analytics: TopUpAnalytics,
    dispatchers: DispatcherProvider
): ToppingUpPresenter {
    // ViewModelProviders returns the presenter the fragment's ViewModelStore already holds, if
    // any. The factory lambda runs only when none exists, so use cases passed on later calls are
    // ignored while that presenter lives.
    return ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment) {
            ToppingUpPresenter(
                topUpUseCase,
                topUpFollowUpUseCase,
                analytics,
                dispatchers
            )
        })
        .get(ToppingUpPresenter::class.java)
}
