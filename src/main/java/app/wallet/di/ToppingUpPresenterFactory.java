/*
 * Creates the ToppingUpPresenter for a ToppingUpFragment. Five Providers are stored by the
 * constructor or by create. Each get() reads them in order and passes the fragment, a
 * TopUpUseCase, a ThreeDsVerifyUseCase, TopUpAnalytics and a DispatcherProvider to
 * TopUpProvidersKt.provideToppingUpViewModel through the static proxy. The other top-up factories
 * in this package call TopUpModuleKt instead. A null result becomes a NullPointerException.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.topup.tracking.TopUpAnalytics;
import app.wallet.topup.ToppingUpPresenter;
import app.wallet.usecase.ThreeDsVerifyUseCase;
import app.wallet.usecase.TopUpUseCase;
import com.calvator.now.app.presentation.screens.wallet.topupping.ToppingUpFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ToppingUpPresenterFactory implements Factory<ToppingUpPresenter> {
  public final Provider<ToppingUpFragment> fragmentProvider;

  /**
   * Named presenterProvider, but it supplies the TopUpUseCase. Likewise dispatcherProvider
   * supplies TopUpAnalytics and analyticsProvider supplies the DispatcherProvider.
   */
  public final Provider<TopUpUseCase> presenterProvider;

  public final Provider<ThreeDsVerifyUseCase> useCaseProvider;

  public final Provider<TopUpAnalytics> dispatcherProvider;

  public final Provider<DispatcherProvider> analyticsProvider;

  public ToppingUpPresenterFactory(Provider<ToppingUpFragment> fragmentProvider,
      Provider<TopUpUseCase> presenterProvider, Provider<ThreeDsVerifyUseCase> useCaseProvider,
      Provider<TopUpAnalytics> dispatcherProvider,
      Provider<DispatcherProvider> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ToppingUpPresenter get() {
    // The Providers are asked only here, never in the constructor, so no Provider is consulted
    // until a presenter is requested. They are asked again on every request.
    return proxyProvideToppingUpViewModel(fragmentProvider.get(), presenterProvider.get(),
            useCaseProvider.get(), dispatcherProvider.get(), analyticsProvider.get());
  }

  public static ToppingUpPresenterFactory create(Provider<ToppingUpFragment> fragmentProvider,
                                                 Provider<TopUpUseCase> presenterProvider,
                                                 Provider<ThreeDsVerifyUseCase> useCaseProvider,
                                                 Provider<TopUpAnalytics> dispatcherProvider,
                                                 Provider<DispatcherProvider> analyticsProvider) {
    return new ToppingUpPresenterFactory(fragmentProvider, presenterProvider, useCaseProvider,
            dispatcherProvider, analyticsProvider);
  }

  public static ToppingUpPresenter proxyProvideToppingUpViewModel(
                                                                  ToppingUpFragment instance,
                                                                  TopUpUseCase presenter,
                                                                  ThreeDsVerifyUseCase useCase,
                                                                  TopUpAnalytics dispatcher,
                                                                  DispatcherProvider analytics) {
    // The parameter named presenter is the TopUpUseCase. The only presenter involved is the module
    // function's result, which is checked for null before it is returned.
    return Preconditions.checkNotNull(TopUpProvidersKt.provideToppingUpViewModel(
            instance, presenter, useCase, dispatcher, analytics),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
