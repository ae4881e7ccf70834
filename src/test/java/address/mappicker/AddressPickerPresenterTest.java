package address.mappicker;

import address.StandInNetwork;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import address.api.AddressApi;
import address.usecase.AutocompleteAddressesUseCaseImpl;
import address.usecase.NearbyAddressesUseCaseImpl;
import api.model.Address;
import app.address.picker.AddressPickerActionsImpl;
import app.address.search.AddressDebouncingSearcher;
import app.analytics.adjust.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.start.StartApp;
import com.calvator.now.app.domain.managers.CachingLocationManager;
import geo.Location;

/**
 * The map picker (mappicker.AddressPickerPresenter), built with the collaborators DaggerAppComponent's
 * AddNewAddressFragmentSubcomponentImpl passes to ProvideRouterFactory.provideRouter, the network at the servers'
 * stand-in; AddressRoutingKt's router is a recorder.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class AddressPickerPresenterTest {
    private CachingLocationManager locationManager;
    private AddressApi addressApi;
    /**
     * Each router call appends a string such as "pin 25.0681,55.1447 save=true 1 3004", in call
     * order.
     */
    private final List<String> routed = new ArrayList<>();
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        StandInNetwork net = new StandInNetwork();
        addressApi = net.addressApi;
        locationManager = net.locationManager();
    }

    /**
     * rows starts as an empty list, so places() works before the first showAddresses. loading
     * stays null until setLoading is first called, so an assertion of FALSE proves it was called.
     */
    static class MapRecorder implements MapCallbacks {
        List<? extends AddressListItem> rows = List.of();
        Boolean loading;
        /**
         * Holds the last shown position as "lat,lon"; no test asserts on it.
         */
        String shownAt;
        @Override public void showAddresses(List<? extends AddressListItem> places) { rows = places; }
        @Override public void setLoading(boolean on) { loading = on; }
        @Override public void showLocation(double lat, double lon) { shownAt = lat + "," + lon; }

        /**
         * Keeps only the place rows, skipping headers, in the order shown.
         */
        List<AddressListItem.AddressItem> places() {
            List<AddressListItem.AddressItem> out = new ArrayList<>();
            for (AddressListItem i : rows) if (i instanceof AddressListItem.AddressItem) out.add((AddressListItem.AddressItem) i);
            return out;
        }
    }

    /**
     * Both arguments reach the router: presenter(true, 1) yields "save=true 1 3004" on every
     * route, and presenter(false, null) yields "save=false null 3004".
     */
    private AddressPickerPresenter presenter(boolean optionalSave, Integer restaurantId) {
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, method, a) -> null);
        // selectAddress is recorded by the address id and returnLocation by the pin's coordinates,
        // each with the save flag, restaurant id and code.
        AddressPickerRouter router = new AddressPickerRouter() {
            @Override public void selectAddress(Address a, boolean save, Integer restaurant, int code) {
                routed.add("address " + a.getId() + " save=" + save + " " + restaurant + " " + code);
            }
            @Override public void returnLocation(Location l, boolean save, Integer restaurant, int code) {
                routed.add("pin " + l.getLat() + "," + l.getLng() + " save=" + save + " " + restaurant + " " + code);
            }
        };
        return new AddressPickerPresenter(new Args(null, optionalSave, restaurantId), locationManager,
                new NearbyAddressesUseCaseImpl(addressApi),
                new AddressDebouncingSearcher(locationManager, new AutocompleteAddressesUseCaseImpl(addressApi),
                        CoreProvidersKt.provideLiveValue(), dispatchers),
                new AddressPickerActionsImpl(tracker), router, dispatchers);
    }

    /** The pin: nearby places from the stand-in, the place under the pin first; a tapped one or the pin goes to the form. */
    @Test
    public void pinAndNearbySuggestionsGoToTheForm() throws Exception {
        AddressPickerPresenter p = presenter(true, 1);
        MapRecorder view = new MapRecorder();
        p.bindView(view);
        // After the pin moves to 25.0681,55.1447 the first row is a header, and the first place is
        // the spot under the pin, with its id built from the coordinates to five decimals.
        p.onPinLocationChanged(25.0681, 55.1447);
        await("the nearby places", () -> !view.places().isEmpty());
        assertTrue(view.rows.get(0) instanceof AddressListItem.HeaderItem);
        AddressListItem.AddressItem underPin = view.places().get(0);
        assertEquals("pin-25.06810,55.14470", underPin.getId());
        assertEquals(AddressListSource.NEARBY, underPin.getType());

        // Both clicks route synchronously: a tapped place goes through selectAddress and the
        // confirmed pin through returnLocation.
        p.onAddressClicked(view.places().get(1));
        p.onConfirmPinClicked();
        assertEquals(List.of("address " + view.places().get(1).getId() + " save=true 1 3004",
                "pin 25.0681,55.1447 save=true 1 3004"), routed);

        // A place that is not among the shown rows is ignored, so routed keeps its two entries.
        p.onAddressClicked(new AddressListItem.AddressItem("nowhere", "", "", "", AddressListSource.NEARBY));
        assertEquals(2, routed.size());                     // not among the shown places
    }

    /** Search replaces the nearby rows with the stand-in's matches; closing it brings nearby back with loading off. */
    @Test
    public void searchAndBackToNearby() throws Exception {
        // With no optional save and no restaurant, routes read "save=false null 3004".
        AddressPickerPresenter p = presenter(false, null);
        MapRecorder view = new MapRecorder();
        p.bindView(view);
        p.onPinLocationChanged(25.1985, 55.2796);
        await("the nearby places", () -> !view.places().isEmpty());

        // Opening search clears the rows before any text is typed.
        p.onSearchClicked();
        assertEquals(List.of(), view.rows);
        // "barsha" gets exactly one SEARCH match, titled Al Barsha 1, and loading is switched off
        // once it arrives.
        p.onSearchTextChanged("barsha");
        await("the search results", () -> !view.places().isEmpty());
        assertEquals(1, view.places().size());
        assertEquals(AddressListSource.SEARCH, view.places().get(0).getType());
        assertEquals("Al Barsha 1", view.places().get(0).getTitle());
        assertEquals(Boolean.FALSE, view.loading);
        p.onAddressClicked(view.places().get(0));
        assertEquals(List.of("address place-al-barsha-1 save=false null 3004"), routed);

        // Cancelling search loads nearby places again; the await waits for a NEARBY first place,
        // since search rows could still be showing until then.
        p.onSearchCancelled();
        await("the nearby places again", () -> !view.places().isEmpty() && view.places().get(0).getType() == AddressListSource.NEARBY);
        assertEquals(Boolean.FALSE, view.loading);
    }
}
