/*
 * Provides navigation and card-adding objects for a WalletActivity. PaymentRequestFactory, built
 * from auth storage and configuration, feeds AddCardFlow, which feeds AdyenPaymentProvider. The
 * navigator is bound to the held activity.
 */
package app.wallet.di

import android.content.Context
import app.discover.model.AdyenPaymentProvider
import app.injection.wallet.ActivityNavigator
import app.injection.wallet.WalletNavigator
import com.calvator.now.app.presentation.screens.wallet.WalletActivity
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.Configuration
import payment.addcard.AddCardFlow
import payment.addcard.HandlerExecutor
import payment.addcard.PaymentRequestFactory

class WalletModule(val activity: WalletActivity) {

    fun provideNavigator(): WalletNavigator {
        return ActivityNavigator(activity)
    }

    fun providePaymentRequestProvider(storage: AuthStateStorage, configuration: Configuration): PaymentRequestFactory {
        return PaymentRequestFactory(storage, configuration)
    }

    /**
     * Needs the AddCardFlow from provideAdyenManager, so that provider must be resolved first.
     */
    fun provideAdyenCardPaymentRequest(
            context: Context,
            adyenManager: AddCardFlow
    ): AdyenPaymentProvider {
        return AdyenPaymentProvider(context, adyenManager)
    }

    /**
     * Creates a new HandlerExecutor per call, so two AddCardFlow instances from this method never
     * share one.
     */
    fun provideAdyenManager(paymentRequestProvider: PaymentRequestFactory): AddCardFlow {
        return AddCardFlow(paymentRequestProvider, HandlerExecutor())
    }
}
