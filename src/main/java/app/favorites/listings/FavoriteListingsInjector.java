/*
 * Offers static setters that each write one dependency straight into a ListingsFragment field.
 * There is no injectMembers here, so a caller must invoke each setter itself; the setters are
 * independent of one another.
 */
package app.favorites.listings;

import javax.inject.Provider;

import com.calvator.now.app.presentation.adapters.RestaurantAdapter;

import app.feed.FeedManager;
import app.cache.inject.AuthRepository;

/**
 * Sets the same four fields for ListingsFragment, whose presenter is a ListingsPresenterContract.
 */
public final class FavoriteListingsInjector {
  public static void injectPresenter(ListingsFragment instance,
      ListingsPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfigRepository(ListingsFragment instance,
      AuthRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectRestaurantAdapterProvider(ListingsFragment instance,
      Provider<RestaurantAdapter> restaurantAdapterProvider) {
    // The provider itself is stored, which leaves it to the fragment to decide when adapters are
    // created.
    instance.restaurantAdapterProvider = restaurantAdapterProvider;
  }

  public static void injectFeatureManager(ListingsFragment instance,
      FeedManager featureManager) {
    // No value is checked, so passing null leaves the field null.
    instance.featureManager = featureManager;
  }
}
