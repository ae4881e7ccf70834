/*
 * Supplies an OrderTrackingFragment3 with its map controller through one static setter that
 * assigns the mapController field directly.
 */
package app.order.tracking.ui;

import dagger.MembersInjector;

public final class CheckoutPresenterMembersInjector implements MembersInjector<OrderTrackingFragment3> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OrderTrackingFragment3 instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectMapController(OrderTrackingFragment3 fragment, OrderTrackingMapController mapController) {
        // There is no null check here; a null argument is stored as it is.
        fragment.mapController = mapController;
    }
}
