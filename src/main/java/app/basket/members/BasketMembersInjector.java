/*
 * Supplies an OrdersFragment with a FeedManager and a presenter through two static setters that
 * assign fields directly.
 */
package app.basket.members;

import app.feed.FeedManager;

import dagger.MembersInjector;

public final class BasketMembersInjector implements MembersInjector<OrdersFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrdersFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectFeedManager(OrdersFragment fragment, FeedManager feedManager) {
        // The FeedManager lands in the field named helper, so code that reads it must look there.
        fragment.helper = feedManager;
    }

    public static void injectPresenter(OrdersFragment fragment, OrdersScreenPresenter presenter) {
        fragment.presenter = presenter;
    }
}
