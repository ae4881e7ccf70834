/*
 * Writes dependencies into a FavoriteListingsFragment through four static setters, one field each,
 * with no injectMembers method to run them together. They match the ListingsFragment setters,
 * except that the presenter here is a FavoriteListingsPresenter.
 */
package app.favorites.listings;

import javax.inject.Provider;

import com.calvator.now.app.presentation.adapters.RestaurantAdapter;
import com.calvator.now.app.presentation.screens.listings.FavoriteListingsPresenter;

import app.feed.FeedManager;
import app.cache.inject.AuthRepository;

public final class FavoriteListingsMembersInjector {
  public static void injectPresenter(FavoriteListingsFragment instance,
      FavoriteListingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfigRepository(FavoriteListingsFragment instance,
      AuthRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectRestaurantAdapterProvider(FavoriteListingsFragment instance,
      Provider<RestaurantAdapter> restaurantAdapterProvider) {
    // As in the other listings setter, the Provider is kept unresolved rather than used to create
    // an adapter here.
    instance.restaurantAdapterProvider = restaurantAdapterProvider;
  }

  public static void injectFeatureManager(FavoriteListingsFragment instance,
      FeedManager featureManager) {
    instance.featureManager = featureManager;
  }
}
