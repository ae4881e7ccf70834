/*
 * Field-injection helpers for ListingPagingSource that write a FeedManager into featureManager and
 * a ListingsUseCase into getListingsInteractor on an existing instance.
 */
package app.listing.paging;

import app.cache.listings.ListingsUseCase;
import app.feed.FeedManager;

public final class ServiceMembersInjector {
  public static void injectFeatureManager(ListingPagingSource instance, FeedManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectListingsInteractor(ListingPagingSource instance, ListingsUseCase listingsInteractor) {
    instance.getListingsInteractor = listingsInteractor;
  }
}
