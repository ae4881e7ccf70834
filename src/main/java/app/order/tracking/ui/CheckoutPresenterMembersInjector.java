package app.order.tracking.ui;

import dagger.MembersInjector;

public final class CheckoutPresenterMembersInjector implements MembersInjector<OrderTrackingMapFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderTrackingMapFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * This is a single field write with no null check. mapController must stay visible to this
     * package.
     */
    public static void injectMapController(OrderTrackingMapFragment fragment, OrderTrackingMapController mapController) {
        fragment.mapController = mapController;
    }
}
