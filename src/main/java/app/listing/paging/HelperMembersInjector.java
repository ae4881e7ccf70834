/*
 * Field-injection helpers for OrderHistoryPagingSource on an instance that is already built: one
 * stores a FeedManager in featureManager, the other an OrdersListUseCase in getOrderInteractor.
 */
package app.listing.paging;

import app.feed.FeedManager;
import app.order.OrdersListUseCase;

public final class HelperMembersInjector {
  public static void injectFeatureManager(OrderHistoryPagingSource instance, FeedManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectOrderInteractor(OrderHistoryPagingSource instance, OrdersListUseCase orderInteractor) {
    instance.getOrderInteractor = orderInteractor;
  }
}
