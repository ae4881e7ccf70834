/*
 * Dagger members injector that fills three members of MiroRexFragment from its providers.
 * injectMembers takes one value from each provider, in the order summary store, cache repository,
 * presenter, and hands each to a static helper that assigns it. The helpers are public and static,
 * so they can also be called on their own.
 */
package mirorex;

import app.ui.strings.CacheRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CheckoutMembersInjector implements MembersInjector<MiroRexFragment> {

    private final Provider<BasketSummaryStore> summaryStoreProvider;
    private final Provider<CacheRepository> cacheRepositoryProvider;
    private final Provider<CheckoutPresenter> eventProvider;

    public CheckoutMembersInjector(Provider<BasketSummaryStore> summaryStoreProvider,
            Provider<CacheRepository> cacheRepositoryProvider, Provider<CheckoutPresenter> eventProvider) {
        this.summaryStoreProvider = summaryStoreProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public void injectMembers(MiroRexFragment instance) {
        // get() runs on every injectMembers call, so the provider decides whether a shared or a
        // new instance is used.
        injectSession(instance, summaryStoreProvider.get());
        injectNavigator(instance, cacheRepositoryProvider.get());
        // The presenter is set last, after both field writes above.
        injectEvent(instance, eventProvider.get());
    }

    public static void injectSession(MiroRexFragment instance, BasketSummaryStore
            summaryStore) {
        instance.summaryStore = summaryStore;
    }

    public static void injectNavigator(MiroRexFragment instance, CacheRepository
            cacheRepository) {
        // The cache repository is stored in legacyStringRes.
        instance.legacyStringRes = cacheRepository;
    }

    public static void injectEvent(MiroRexFragment instance, CheckoutPresenter event) {
        // Uses the setter rather than a direct field write, so the presenter delegate's setValue
        // runs at injection.
        instance.setPresenter(event);
    }
}
