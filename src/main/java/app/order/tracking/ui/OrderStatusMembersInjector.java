/*
 * Sets four fields on an OrderStatusFragment: the tracking view, the tracking screen, a cache
 * repository and app resources. Each is set through its own static setter as a direct assignment
 * with no null check.
 */
package app.order.tracking.ui;

import app.android.AppResources;
import com.elvalio.food.core.cache.repository.CacheRepository;

import dagger.MembersInjector;

public final class OrderStatusMembersInjector implements MembersInjector<OrderStatusFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderStatusFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectOrderTrackingView(OrderStatusFragment fragment, OrderTrackingView orderTrackingView) {
        fragment.orderTrackingView = orderTrackingView;
    }

    public static void injectOrderTrackingScreen(OrderStatusFragment fragment, OrderTrackingScreen orderTrackingScreen) {
        fragment.orderTrackingScreen = orderTrackingScreen;
    }

    public static void injectCacheRepository(OrderStatusFragment fragment, CacheRepository cacheRepository) {
        // This CacheRepository comes from the core cache package, not from the app.ui.strings type
        // of the same simple name that MainMembersInjector uses.
        fragment.cacheRepository = cacheRepository;
    }

    public static void injectAppResources(OrderStatusFragment fragment, AppResources appResources) {
        fragment.appResources = appResources;
    }
}
