/*
 * Builds the WalletBalancePresenter for WalletBalanceFragment by calling the top-level
 * WalletBalanceModuleKt.provideWalletBalanceViewModel. Its arguments are the fragment, a
 * WalletBalanceUseCase, a CardsListUseCase, TopUpAnalytics, a FeedManager and a
 * DispatcherProvider. The factory keeps one provider per argument and no module instance. get()
 * resolves all six on each call and forwards them in order. provideWalletBalancePresenter makes
 * the same call statically, and create builds the factory.
 */
package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import app.topup.tracking.TopUpAnalytics;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import dagger.internal.Preconditions;
import payment.usecases.CardsListUseCase;
import payment.usecases.WalletBalanceUseCase;
import wallet.balance.WalletBalancePresenter;

public final class WalletBalancePresenterFactory implements dagger.internal.Factory<WalletBalancePresenter> {
    public final javax.inject.Provider<WalletBalanceFragment> fragmentProvider;

    /**
     * scopeProvider carries the WalletBalanceUseCase and storeProvider the CardsListUseCase, the
     * second and third arguments.
     */
    public final javax.inject.Provider<WalletBalanceUseCase> scopeProvider;

    public final javax.inject.Provider<CardsListUseCase> storeProvider;

    public final javax.inject.Provider<TopUpAnalytics> sessionProvider;

    /**
     * clockProvider carries the FeedManager and analyticsProvider the DispatcherProvider, so wire
     * them by type rather than by name.
     */
    public final javax.inject.Provider<FeedManager> clockProvider;

    public final javax.inject.Provider<DispatcherProvider> analyticsProvider;

    public WalletBalancePresenterFactory(javax.inject.Provider<WalletBalanceFragment> fragmentProvider, javax.inject.Provider<WalletBalanceUseCase> scopeProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<TopUpAnalytics> sessionProvider, javax.inject.Provider<FeedManager> clockProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static WalletBalancePresenterFactory create(javax.inject.Provider<WalletBalanceFragment> fragmentProvider, javax.inject.Provider<WalletBalanceUseCase> scopeProvider, javax.inject.Provider<CardsListUseCase> storeProvider, javax.inject.Provider<TopUpAnalytics> sessionProvider, javax.inject.Provider<FeedManager> clockProvider, javax.inject.Provider<DispatcherProvider> analyticsProvider) {
        return new WalletBalancePresenterFactory(fragmentProvider, scopeProvider, storeProvider, sessionProvider, clockProvider, analyticsProvider);
    }

    public static WalletBalancePresenter provideWalletBalancePresenter(WalletBalanceFragment fragment, WalletBalanceUseCase scope, CardsListUseCase store, TopUpAnalytics session, FeedManager clock, DispatcherProvider analytics) {
        // Arguments follow the module function's order: fragment, balance use case, cards use
        // case, analytics, FeedManager, dispatchers. A null result throws NullPointerException.
        return Preconditions.checkNotNull(WalletBalanceModuleKt.provideWalletBalanceViewModel(fragment, scope, store, session, clock, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletBalancePresenter get() {
        // All six providers are queried again on each call, left to right, before the module
        // function runs.
        return provideWalletBalancePresenter(this.fragmentProvider.get(), this.scopeProvider.get(), this.storeProvider.get(), this.sessionProvider.get(), this.clockProvider.get(), this.analyticsProvider.get());
    }
}
