/*
 * Assigns a GetFavoritesInteractor to the getOrderInteractor field of an OrderPagingSource that is
 * already built.
 */
package app.listing.paging;

import app.restaurant.favorite.GetFavoritesInteractor;

public final class ProfileMembersInjector {
  public static void injectOrderInteractor(OrderPagingSource instance, GetFavoritesInteractor orderInteractor) {
    instance.getOrderInteractor = orderInteractor;
  }
}
