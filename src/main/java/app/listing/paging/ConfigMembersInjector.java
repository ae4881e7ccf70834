/*
 * Sets a ListingsUseCase into the getListingsInteractor field of an ItemPagingSource that already
 * exists.
 */
package app.listing.paging;

import app.cache.listings.ListingsUseCase;

public final class ConfigMembersInjector {
  public static void injectListingsInteractor(ItemPagingSource instance, ListingsUseCase listingsInteractor) {
    instance.getListingsInteractor = listingsInteractor;
  }
}
