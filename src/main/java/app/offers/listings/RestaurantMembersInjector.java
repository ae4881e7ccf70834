package app.offers.listings;

import com.calvator.now.app.presentation.adapters.RestaurantAdapter;
import app.cache.inject.AuthRepository;
import app.bootstrap.config.ApplicationConfig;
import app.feed.FeedManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * The setters are independent and unchecked. Whatever is passed, null included, lands in the
 * field, and the call order does not matter.
 */
public final class RestaurantMembersInjector implements MembersInjector<RestaurantsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(RestaurantsFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectApplicationConfig(RestaurantsFragment fragment, ApplicationConfig applicationConfig) {
        fragment.applicationConfig = applicationConfig;
    }

    public static void injectAuthRepository(RestaurantsFragment fragment, AuthRepository authRepository) {
        fragment.authRepository = authRepository;
    }

    public static void injectFeedManager(RestaurantsFragment fragment, FeedManager feedManager) {
        fragment.feedManager = feedManager;
    }

    public static void injectPresenter(RestaurantsFragment fragment, TagsPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * This stores the Provider itself, not an adapter. The fragment calls get() when it needs one,
     * and scoping decides whether that returns a fresh instance.
     */
    public static void injectAdapterProvider(RestaurantsFragment fragment, Provider<RestaurantAdapter> adapterProvider) {
        fragment.adapterProvider = adapterProvider;
    }
}
