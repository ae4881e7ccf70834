package address.mappicker;

import dagger.MembersInjector;

public final class RequestRelay implements MembersInjector<AddNewAddressFragment> {

    /**
     * Passes the map view to the fragment through its setPresenter method.
     */
    public static void forward(AddNewAddressFragment host, RestaurantMapView presenter) {
        host.setPresenter(presenter);
    }
}
