/*
 * Assembles the card verification screen. An UpdateUserPaymentInteractor feeds both the add-card
 * and verify-card interactors, and those two plus an UpdateCardsListUseCase go into the
 * CardVerificationPresenter. Every provider except the presenter one returns a new object on each
 * call. The presenter is reused from the CardVerificationFragment's ViewModel store when one is
 * present. These are top-level functions, so the caller sets the order of creation:
 * update-user-payment first, then the interactors, then the presenter.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.analytics.adjust.TrackerGroup
import app.android.ViewModelFactories
import app.cache.inject.UserManager
import app.coroutines.DispatcherProvider
import app.discover.model.AdyenPaymentProvider
import k.h.d.t.repository.LastUsedCardRepository
import app.domain.tracking.UpdateBrazeUserAttributesInteractor
import app.domain.tracking.UpdateBrazeUserCardsUseCase
import app.injection.wallet.verification.CardVerificationPresenter
import app.network.api.ApiService
import app.payment.adyen.AddAdyenCardInteractor
import app.payment.adyen.AddCardInteractor
import app.payment.adyen.UpdateUserPaymentInteractor
import app.payment.adyen.UpdateUserPaymentInteractorImpl
import app.payment.adyen.VerifyAdyenCardInteractor
import app.payment.adyen.VerifyCardUseCase
import payment.api.PaymentApi
import app.topup.tracking.TopUpAnalytics
import app.wallet.usecase.UpdateCardsListUseCase
import app.wallet.usecase.WalletUpdateCardsListUseCase
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment
import payment.addcard.AddCardFlow
import payment.repository.ProposalCache

/**
 * The constructor takes adyenManager first and updateUserPaymentInteractor second, the reverse of
 * this function's parameters, so match arguments by position when editing. The Braze dependency
 * here is typed UpdateBrazeUserAttributesInteractor.
 */
fun provideAddCardInteractor(
    updateUserPaymentInteractor: UpdateUserPaymentInteractor,
    adyenManager: AddCardFlow,
    adyenCardPaymentRequest: AdyenPaymentProvider,
    updateBrazeUserCardsUseCase: UpdateBrazeUserAttributesInteractor,
    dispatchers: DispatcherProvider
): AddCardInteractor =
    AddAdyenCardInteractor(
        adyenManager,
        updateUserPaymentInteractor,
        adyenCardPaymentRequest,
        updateBrazeUserCardsUseCase,
        dispatchers
    )


/**
 * VerifyAdyenCardInteractor takes updateUserPaymentInteractor before adyenManager, and its Braze
 * dependency is an UpdateBrazeUserCardsUseCase.
 */
fun provideVerifyCardInteractor(
    updateUserPaymentInteractor: UpdateUserPaymentInteractor,
    adyenManager: AddCardFlow,
    updateBrazeUserCardsUseCase: UpdateBrazeUserCardsUseCase,
    dispatchers: DispatcherProvider
): VerifyCardUseCase =
    VerifyAdyenCardInteractor(
        updateUserPaymentInteractor,
        adyenManager,
        updateBrazeUserCardsUseCase,
        dispatchers
    )

/**
 * When the store already has a CardVerificationPresenter, the six dependency arguments of this
 * call are not used.
 */
fun provideCardVerificationViewModel(
    fragment: CardVerificationFragment,
    addCardInteractor: AddCardInteractor,
    verifyCardInteractor: VerifyCardUseCase,
    trackersManager: TrackerGroup,
    updateCardsListUseCase: UpdateCardsListUseCase,
    analytics: TopUpAnalytics,
    dispatchers: DispatcherProvider
): CardVerificationPresenter =
    ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment = fragment) {
            CardVerificationPresenter(
                addCardInteractor,
                verifyCardInteractor,
                trackersManager,
                updateCardsListUseCase,
                analytics,
                dispatchers
            )
        }
    )[CardVerificationPresenter::class.java]

/**
 * Combines the payment API with the ProposalCache into the UpdateCardsListUseCase that the
 * presenter receives.
 */
fun provideUpdateCardsListUseCase(
    api: PaymentApi,
    repository: ProposalCache
): UpdateCardsListUseCase =
    WalletUpdateCardsListUseCase(
        api,
        repository
    )

/**
 * Built from ApiService, UserManager and LastUsedCardRepository; the result is an input to both
 * card interactors.
 */
fun provideUpdateUserPaymentInteractor(
    api: ApiService,
    userRepository: UserManager,
    userConfigRepository: LastUsedCardRepository
): UpdateUserPaymentInteractor =
    UpdateUserPaymentInteractorImpl(
        api,
        userRepository,
        userConfigRepository
    )
