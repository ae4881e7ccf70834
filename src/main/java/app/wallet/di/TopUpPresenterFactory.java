/*
 * Yields a TopUpPresenter from seven inputs: the TopUpFragment, a WalletFetcher, a
 * LastUsedCardUseCase, a WalletBalanceUseCase, TopUpAnalytics, a FeedManager and a
 * DispatcherProvider. The constructor or create stores their Providers. get() resolves all seven
 * in field order and hands the values to proxyProvideTopUpViewModel. That proxy calls
 * TopUpModuleKt.provideTopUpViewModel and throws NullPointerException if it returns null.
 * WalletFetcher and LastUsedCardUseCase are the same types that WalletFetcherFactory and
 * LastUsedCardUseCaseFactory in this package produce.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import app.topup.tracking.TopUpAnalytics;
import app.wallet.topup.TopUpPresenter;
import app.wallet.usecase.LastUsedCardUseCase;
import app.wallet.usecase.WalletFetcher;
import com.calvator.now.app.presentation.screens.wallet.topup.TopUpFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payment.usecases.WalletBalanceUseCase;

public final class TopUpPresenterFactory implements Factory<TopUpPresenter> {
  /**
   * Supplies the TopUpFragment, which is passed first and is named instance in the proxy.
   */
  public final Provider<TopUpFragment> fragmentProvider;

  public final Provider<WalletFetcher> converterProvider;

  public final Provider<LastUsedCardUseCase> clientProvider;

  public final Provider<WalletBalanceUseCase> sourceProvider;

  public final Provider<TopUpAnalytics> dispatcherProvider;

  public final Provider<FeedManager> resourceProvider;

  public final Provider<DispatcherProvider> analyticsProvider;

  /**
   * The field names do not match their types. converterProvider holds WalletFetcher,
   * clientProvider holds LastUsedCardUseCase, sourceProvider holds WalletBalanceUseCase,
   * dispatcherProvider holds TopUpAnalytics, resourceProvider holds FeedManager and
   * analyticsProvider holds DispatcherProvider.
   */
  public TopUpPresenterFactory(Provider<TopUpFragment> fragmentProvider,
      Provider<WalletFetcher> converterProvider,
      Provider<LastUsedCardUseCase> clientProvider,
      Provider<WalletBalanceUseCase> sourceProvider,
      Provider<TopUpAnalytics> dispatcherProvider,
      Provider<FeedManager> resourceProvider,
      Provider<DispatcherProvider> analyticsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TopUpPresenter get() {
    // Every Provider is resolved once per call. If one throws, those after it in this list are not
    // asked and no presenter is returned.
    return proxyProvideTopUpViewModel(fragmentProvider.get(),
            converterProvider.get(), clientProvider.get(), sourceProvider.get(),
            dispatcherProvider.get(), resourceProvider.get(), analyticsProvider.get());
  }

  public static TopUpPresenterFactory create(Provider<TopUpFragment> fragmentProvider,
                                             Provider<WalletFetcher> converterProvider,
                                             Provider<LastUsedCardUseCase> clientProvider,
                                             Provider<WalletBalanceUseCase> sourceProvider,
                                             Provider<TopUpAnalytics> dispatcherProvider,
                                             Provider<FeedManager> resourceProvider,
                                             Provider<DispatcherProvider> analyticsProvider) {
    // Arguments follow the constructor's order. The seven types all differ, so the compiler
    // rejects a swap.
    return new TopUpPresenterFactory(fragmentProvider, converterProvider, clientProvider,
            sourceProvider, dispatcherProvider, resourceProvider, analyticsProvider);
  }

  public static TopUpPresenter proxyProvideTopUpViewModel(
                                                          TopUpFragment instance,
                                                          WalletFetcher converter,
                                                          LastUsedCardUseCase client,
                                                          WalletBalanceUseCase source,
                                                          TopUpAnalytics dispatcher,
                                                          FeedManager resource,
                                                          DispatcherProvider analytics) {
    // The proxy's parameter names follow the field names rather than the types: converter is the
    // WalletFetcher, client the LastUsedCardUseCase, dispatcher the TopUpAnalytics and analytics
    // the DispatcherProvider. Pass values by type, not by name.
    return Preconditions.checkNotNull(TopUpModuleKt.provideTopUpViewModel(
            instance, converter, client, source, dispatcher, resource, analytics),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
