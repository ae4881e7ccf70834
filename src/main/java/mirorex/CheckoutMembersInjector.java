package mirorex;

import app.theme.inject.cache.CacheRepository;
import dagger.MembersInjector;

public final class CheckoutMembersInjector implements MembersInjector<MiroRexFragment> {

    public static void injectSession(MiroRexFragment instance, BasketSummaryStore
            summaryStore) {
        instance.summaryStore = summaryStore;
    }

    public static void injectNavigator(MiroRexFragment instance, CacheRepository
            cacheRepository) {
        instance.cacheRepository = cacheRepository;
    }

    public static void injectEvent(MiroRexFragment instance, CheckoutView event) {
        // Uses the setter rather than a direct field write, so any logic in setCheckoutView runs
        // at injection.
        instance.setCheckoutView(event);
    }
}
