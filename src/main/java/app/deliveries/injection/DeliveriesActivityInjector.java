/*
 * Assigns dependencies onto a DeliveriesActivity through two static setters, each writing one
 * argument straight into one field with no checks. They do not depend on each other and can run in
 * either order. The MembersInjector method throws, so only these setters can inject.
 */
package app.deliveries.injection;

import com.calvator.deliveries.DeliveriesActivity;

import app.feed.FeedManager;
import app.resource.ids.MelneToAnalytics;

public final class DeliveriesActivityInjector implements dagger.MembersInjector<DeliveriesActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(DeliveriesActivity instance) {
        throw new UnsupportedOperationException();
    }
    public static void injectQ(DeliveriesActivity deliveriesActivity, MelneToAnalytics melneToAnalytics) {
        deliveriesActivity.analytics = melneToAnalytics;
    }

    public static void injectP(DeliveriesActivity deliveriesActivity, FeedManager feedManager) {
        deliveriesActivity.featureManager = feedManager;
    }
}
