/*
 * Assigns five dependencies to an OffersFragment through static setters, one field per call, with
 * no null checks and no required order.
 */
package app.offers.listings;

import com.calvator.now.app.presentation.adapters.RestaurantAdapter;
import app.cache.inject.AuthRepository;
import app.bootstrap.config.ApplicationConfig;
import app.feed.FeedManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantMembersInjector implements MembersInjector<OffersFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OffersFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectApplicationConfig(OffersFragment fragment, ApplicationConfig applicationConfig) {
        fragment.applicationConfig = applicationConfig;
    }

    public static void injectAuthRepository(OffersFragment fragment, AuthRepository authRepository) {
        // The AuthRepository is kept in configRepository.
        fragment.configRepository = authRepository;
    }

    public static void injectFeedManager(OffersFragment fragment, FeedManager feedManager) {
        // The FeedManager is stored as featureManager.
        fragment.featureManager = feedManager;
    }

    public static void injectPresenter(OffersFragment fragment, OffersPresenterContract presenter) {
        fragment.injectedPresenter = presenter;
    }

    public static void injectAdapterProvider(OffersFragment fragment, Provider<RestaurantAdapter> adapterProvider) {
        // Stores the Provider itself rather than one adapter, so the fragment can ask it for a
        // RestaurantAdapter when it needs one. Whether each request yields a new instance depends
        // on how the provider is bound.
        fragment.restaurantAdapterProvider = adapterProvider;
    }
}
