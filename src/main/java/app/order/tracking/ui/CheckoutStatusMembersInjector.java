/*
 * Hands a CheckoutStatusFragment its TrackerGroup through a single static setter.
 */
package app.order.tracking.ui;

import app.analytics.adjust.TrackerGroup;

import dagger.MembersInjector;

public final class CheckoutStatusMembersInjector implements MembersInjector<CheckoutStatusFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(CheckoutStatusFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectTrackerGroup(CheckoutStatusFragment fragment, TrackerGroup trackerGroup) {
        // This is a plain assignment with no null check, so a second call replaces the first
        // group.
        fragment.trackerGroup = trackerGroup;
    }
}
