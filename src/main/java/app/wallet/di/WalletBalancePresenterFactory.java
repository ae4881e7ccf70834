package app.wallet.di;

import app.coroutines.DispatcherProvider;
import app.feed.FeedManager;
import app.topup.tracking.TopUpAnalytics;
import com.calvator.now.app.presentation.screens.wallet.balance.WalletBalanceFragment;
import l.d.g_2;
import payment.usecases.CardsListUseCase;
import payment.usecases.WalletBalanceUseCase2;
import wallet.balance.WalletBalancePresenter;

/**
 * Builds through the static WalletBalanceModule.provideWalletBalanceViewModel, so no module
 * instance is stored.
 */
public final class WalletBalancePresenterFactory implements l.d.d<WalletBalancePresenter> {
    public final p.a.a<WalletBalanceFragment> fragmentProvider;

    public final p.a.a<WalletBalanceUseCase2> scopeProvider;

    public final p.a.a<CardsListUseCase> storeProvider;

    public final p.a.a<TopUpAnalytics> sessionProvider;

    public final p.a.a<FeedManager> clockProvider;

    public final p.a.a<DispatcherProvider> analyticsProvider;

    /**
     * The fragment arrives through a provider like any other dependency. Wire by type:
     * clockProvider carries FeedManager and analyticsProvider carries DispatcherProvider.
     */
    public WalletBalancePresenterFactory(p.a.a<WalletBalanceFragment> fragmentProvider, p.a.a<WalletBalanceUseCase2> scopeProvider, p.a.a<CardsListUseCase> storeProvider, p.a.a<TopUpAnalytics> sessionProvider, p.a.a<FeedManager> clockProvider, p.a.a<DispatcherProvider> analyticsProvider) {
        this.fragmentProvider = fragmentProvider;
        this.scopeProvider = scopeProvider;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static WalletBalancePresenterFactory create(p.a.a<WalletBalanceFragment> fragmentProvider, p.a.a<WalletBalanceUseCase2> scopeProvider, p.a.a<CardsListUseCase> storeProvider, p.a.a<TopUpAnalytics> sessionProvider, p.a.a<FeedManager> clockProvider, p.a.a<DispatcherProvider> analyticsProvider) {
        return new WalletBalancePresenterFactory(fragmentProvider, scopeProvider, storeProvider, sessionProvider, clockProvider, analyticsProvider);
    }

    public static WalletBalancePresenter provideWalletBalancePresenter(WalletBalanceFragment fragment, WalletBalanceUseCase2 scope, CardsListUseCase store, TopUpAnalytics session, FeedManager clock, DispatcherProvider analytics) {
        return g_2.c(WalletBalanceModule.provideWalletBalanceViewModel(fragment, scope, store, session, clock, analytics), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WalletBalancePresenter get() {
        return provideWalletBalancePresenter(this.fragmentProvider.get(), this.scopeProvider.get(), this.storeProvider.get(), this.sessionProvider.get(), this.clockProvider.get(), this.analyticsProvider.get());
    }
}
