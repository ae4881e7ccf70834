/*
 * Binds the payment interfaces to their implementations. Both the cards-list and the
 * wallet-balance use cases are built from a PaymentApi and the proposal cache (imported as
 * CardsCache). provideWalletCards combines them into a proposal use case, and
 * providePaymentFeatures derives the feature flags from the feed manager.
 */
package app.di.modules

import app.cache.inject.UserManager
import k.h.d.t.repository.LastUsedCardRepository
import app.feed.FeedManager
import payment.addcard.AddCardFeatureFlags
import payment.api.PaymentApi
import payment.api.PaymentFeatures
import payment.repository.ProposalCache as CardsCache
import payment.usecases.CardsListUseCase
import payment.usecases.PaymentProposalUseCase
import payment.usecases.ProposalUseCase
import payment.usecases.WalletBalanceUseCase
import payment.usecases.ApiWalletBalanceUseCase as WalletBalanceUseCaseImpl
import payment.usecases.WalletCardsListUseCase
import payment.usecases.WalletUserSelectedPaymentUseCase

fun provideCardsListUseCase(
    api: PaymentApi,
    repository: CardsCache
): CardsListUseCase = WalletCardsListUseCase(api, repository)

fun provideWalletBalanceUseCase(
    api: PaymentApi,
    repository: CardsCache
): WalletBalanceUseCase = WalletBalanceUseCaseImpl(api, repository)

/**
 * cardsListUseCase, userConfigurationRepository and paymentFeatures are passed both to the inner
 * selected-payment use case and to the outer proposal use case, so both layers share the same
 * instances.
 */
fun provideWalletCards(
    cardsListUseCase: CardsListUseCase,
    userRepository: UserManager,
    walletBalanceUseCase: WalletBalanceUseCase,
    paymentFeatures: PaymentFeatures,
    userConfigurationRepository: LastUsedCardRepository
): ProposalUseCase =
    PaymentProposalUseCase(
        userPaymentUseCase = WalletUserSelectedPaymentUseCase(
            cardsListUseCase,
            userRepository,
            walletBalanceUseCase,
            paymentFeatures,
            userConfigurationRepository
        ),
        cardsListUseCase,
        userConfigurationRepository,
        paymentFeatures
    )

/**
 * The flags wrap the given FeedManager, so they reflect whatever that manager reports.
 */
fun providePaymentFeatures(
    featureManager: FeedManager
): PaymentFeatures = AddCardFeatureFlags(featureManager)
