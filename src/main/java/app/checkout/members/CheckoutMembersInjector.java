package app.checkout.members;

import app.feed.FeedManager;

import dagger.MembersInjector;

/**
 * Both setters write straight into OngoingOrdersFragment fields. These are plain assignments with
 * no null check, and their order does not matter.
 */
public final class CheckoutMembersInjector implements MembersInjector<OngoingOrdersFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OngoingOrdersFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectFeedManager(OngoingOrdersFragment fragment, FeedManager feedManager) {
        fragment.feedManager = feedManager;
    }

    public static void injectPresenter(OngoingOrdersFragment fragment, OrderTrackingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
