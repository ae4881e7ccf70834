/*
 * Builds a CardVerificationPresenter on demand. The constructor, or the static create, stores
 * seven Providers. Each get() asks every Provider for a value, in field order, and passes the
 * seven values to the static proxy. The proxy hands them to
 * CardVerificationModuleKt.provideCardVerificationViewModel and rejects a null result. Field names
 * do not follow their types: walletRepositoryProvider supplies TrackerGroup, gatewayProvider
 * supplies UpdateCardsListUseCase, dispatcherProvider supplies TopUpAnalytics and
 * analyticsProvider supplies DispatcherProvider.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.analytics.adjust.TrackerGroup;
import app.payment.adyen.AddCardInteractor;
import app.payment.adyen.VerifyCardUseCase;
import app.topup.tracking.TopUpAnalytics;
import app.wallet.usecase.UpdateCardsListUseCase;
import app.injection.wallet.verification.CardVerificationPresenter;
import com.calvator.now.app.presentation.screens.wallet.addCardVerification.CardVerificationFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CardVerificationFactory implements Factory<CardVerificationPresenter> {
  /**
   * Providers are held here, not their values, so nothing is resolved until get() runs. These
   * fields are final and are set once by the constructor.
   */
  public final Provider<CardVerificationFragment> fragmentProvider;

  public final Provider<AddCardInteractor> interactorProvider;

  public final Provider<VerifyCardUseCase> useCaseProvider;

  public final Provider<TrackerGroup> walletRepositoryProvider;

  public final Provider<UpdateCardsListUseCase> gatewayProvider;

  public final Provider<TopUpAnalytics> dispatcherProvider;

  public final Provider<DispatcherProvider> analyticsProvider;

  public CardVerificationFactory(Provider<CardVerificationFragment> fragmentProvider,
      Provider<AddCardInteractor> interactorProvider,
      Provider<VerifyCardUseCase> useCaseProvider, Provider<TrackerGroup> walletRepositoryProvider,
      Provider<UpdateCardsListUseCase> gatewayProvider,
      Provider<TopUpAnalytics> dispatcherProvider,
      Provider<DispatcherProvider> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactorProvider = interactorProvider;
    this.useCaseProvider = useCaseProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.gatewayProvider = gatewayProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardVerificationPresenter get() {
    // Each call asks all seven Providers again, left to right. If one of them throws, the
    // Providers after it are not asked and no presenter is built.
    return proxyProvideCardVerificationViewModel(fragmentProvider.get(),
            interactorProvider.get(), useCaseProvider.get(), walletRepositoryProvider.get(),
            gatewayProvider.get(), dispatcherProvider.get(), analyticsProvider.get());
  }

  public static CardVerificationFactory create(
          Provider<CardVerificationFragment> fragmentProvider,
          Provider<AddCardInteractor> interactorProvider,
          Provider<VerifyCardUseCase> useCaseProvider,
          Provider<TrackerGroup> walletRepositoryProvider,
          Provider<UpdateCardsListUseCase> gatewayProvider,
          Provider<TopUpAnalytics> dispatcherProvider,
          Provider<DispatcherProvider> analyticsProvider) {
    // Same as calling the constructor, and the seven arguments keep the same order.
    return new CardVerificationFactory(fragmentProvider, interactorProvider, useCaseProvider,
            walletRepositoryProvider, gatewayProvider, dispatcherProvider, analyticsProvider);
  }

  public static CardVerificationPresenter proxyProvideCardVerificationViewModel(
      CardVerificationFragment instance, AddCardInteractor interactor,
      VerifyCardUseCase useCase, TrackerGroup walletRepository,
      UpdateCardsListUseCase gateway, TopUpAnalytics dispatcher,
      DispatcherProvider analytics) {
    // The seven parameter types all differ, so a swapped argument fails to compile. A null from
    // the module function makes checkNotNull throw NullPointerException with this message instead
    // of returning null to the caller.
    return Preconditions.checkNotNull(CardVerificationModuleKt.provideCardVerificationViewModel(
            instance, interactor, useCase, walletRepository, gateway, dispatcher, analytics),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
