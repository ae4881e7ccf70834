/*
 * Builds the payment and navigation objects for an OrdersActivity. The PaymentFeatures from
 * providePaymentFeatures is an input to provideCardsListUseCase, which puts a wallet selection use
 * case inside a proposal use case. The router does not depend on the payment chain and uses only
 * the held activity.
 */
package app.di.factories.auth

import app.captain.availability.OrderDraftState
import app.cache.inject.UserManager
import delivery.estimate.EstimateFeatures
import k.h.d.t.repository.LastUsedCardRepository
import app.feed.FeedManager
import k.h.n.e.navigation.Router
import k.h.n.e.navigation.ScreenRouter
import payment.api.PaymentFeatures
import payment.usecases.CardsListUseCase
import payment.usecases.PaymentProposalUseCase
import payment.usecases.ProposalUseCase
import payment.usecases.WalletBalanceUseCase
import payment.usecases.WalletUserSelectedPaymentUseCase
import com.calvator.now.app.presentation.screens.orders.OrdersActivity

/**
 * The activity passed here is the only state, and only provideMelneToRouter reads it.
 */
class OrdersModule(val activity: OrdersActivity) {

    fun providePaymentFeatures(
        featureManager: FeedManager,
        melneToRepository: OrderDraftState
    ): PaymentFeatures = EstimateFeatures(featureManager, melneToRepository)

    fun provideCardsListUseCase(
        cardsListUseCase: CardsListUseCase,
        userRepository: UserManager,
        walletBalanceUseCase: WalletBalanceUseCase,
        paymentFeatures: PaymentFeatures,
        userConfigurationRepository: LastUsedCardRepository): ProposalUseCase {
        // Created fresh on each call and reachable only through the returned proposal use case.
        val walletUserSelectedPaymentUseCase = WalletUserSelectedPaymentUseCase(
            cardsListUseCase,
            userRepository,
            walletBalanceUseCase,
            paymentFeatures,
            userConfigurationRepository
        )
        // Receives the same cardsListUseCase, userConfigurationRepository and paymentFeatures
        // instances already given to the inner use case, so both objects share them.
        return PaymentProposalUseCase(
            walletUserSelectedPaymentUseCase,
            cardsListUseCase,
            userConfigurationRepository,
            paymentFeatures
        )
    }

    fun provideMelneToRouter(): Router =
        ScreenRouter(activity)
}
