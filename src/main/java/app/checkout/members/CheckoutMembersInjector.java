package app.checkout.members;

import app.feed.FeedManager;

import dagger.MembersInjector;

/**
 * Both setters write straight into OrderStatusFragment fields. These are plain assignments with
 * no null check, and their order does not matter.
 */
public final class CheckoutMembersInjector implements MembersInjector<OrderStatusFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderStatusFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectFeedManager(OrderStatusFragment fragment, FeedManager feedManager) {
        fragment.featureManager = feedManager;
    }

    public static void injectPresenter(OrderStatusFragment fragment, OrderTrackingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
