package address.listpicker;

import address.StandInNetwork;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import address.api.AddressApi;
import address.usecase.AutocompleteAddressesUseCaseImpl;
import address.usecase.RemoveAddressUseCaseImpl;
import address.usecase.ToggleHideAddressUseCaseImpl;
import api.model.AddressItem;
import api.model.LocationInfo;
import app.address.picker.AddressPickerActionsImpl;
import app.address.search.AddressDebouncingSearcher;
import app.analytics.adjust.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.domain.user.GetLocationAndAddressesUseCaseImpl;
import app.domain.user.UserRemovalAction;
import app.repository.location.AddressesRepositoryImpl;
import app.repository.location.LocationItemsRepositoryImpl;
import app.start.FusedLocationShadow;
import app.start.StartApp;
import com.calvator.now.app.domain.managers.CachingLocationManager;
import k.h.d.util.PermissionResult;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The address picker sheet (AddressPickerPresenterImpl, the one class behind address.listpicker.AddressPickerPresenter),
 * built with the collaborators DaggerAppComponent's AddressPickerFragmentSubcomponentImpl passes to
 * ProvideInteractorFactory.provideInteractor, the network at the servers' stand-in. The router (LocationRoutingKt's
 * listener) and the city refresh (UpdateAppStateUseCase) are recorders. The fragment's presenter container calls
 * onStart on resume: that is when the list loads.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class AddressPickerPresenterTest {
    /**
     * The same repository instance goes to the presenter, the remove and hide use cases and
     * idsAtServer, so all of them see one set of addresses.
     */
    private AddressesRepositoryImpl addresses;
    private LocationItemsRepositoryImpl items;
    private CachingLocationManager locationManager;
    private GetLocationAndAddressesUseCaseImpl getAddresses;
    private AddressApi addressApi;
    /**
     * Each router call appends one string, such as "edit 501"; every presenter built within one
     * test appends to this same list.
     */
    private final List<String> routed = new ArrayList<>();
    /**
     * Holds the item passed to the app-state updater on each call, in call order.
     */
    private final List<AddressItem> appStateUpdates = new ArrayList<>();
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        StandInNetwork net = new StandInNetwork();
        addressApi = net.addressApi;
        locationManager = net.locationManager();
        addresses = net.addresses();
        items = new LocationItemsRepositoryImpl();
        getAddresses = net.getAddresses(items, addresses);
    }

    // ---------------------------------------------------------------- the view as a recorder

    static class SheetRecorder implements AddressPickerView, RemovalErrorListener {
        /**
         * Holds the last list passed to showAddresses, replaced whole on each call; it is null
         * until the first call.
         */
        List<? extends LocationState> shown;
        AddressItem returned;
        /**
         * Mirrors the last showProgress call; open waits for it to be false so the load has
         * finished.
         */
        boolean progress;
        /**
         * Records close, permission, hidden and removalError events in the order they happen.
         */
        final List<String> calls = new ArrayList<>();
        @Override public void showProgress(boolean on) { progress = on; }
        @Override public void close() { calls.add("close"); }
        @Override public void showAddresses(List<? extends LocationState> list) { shown = list; }
        @Override public void returnSelectedLocation(AddressItem item) { returned = item; }
        /**
         * Answers at once with Granted instead of suspending, so the presenter goes on to return
         * the current location without a dialog; the "permission" entry shows it was asked.
         */
        @Override public Object requestLocationPermission(kotlin.coroutines.Continuation<? super PermissionResult> c) {
            calls.add("permission");
            return new PermissionResult.Granted("android.permission.ACCESS_FINE_LOCATION");
        }
        @Override public void showHideSuccess() { calls.add("hidden"); }
        /**
         * Returning the recorder itself routes removal errors into calls as "removalError".
         */
        @Override public RemovalErrorListener getRemovalListener() { return this; }
        @Override public void onRemovalError() { calls.add("removalError"); }

        /**
         * Keeps only the Saved rows of the last shown list, in list order; the result is empty
         * while nothing has been shown.
         */
        List<LocationState.Saved> saved() {
            List<LocationState.Saved> out = new ArrayList<>();
            if (shown != null) for (LocationState s : shown) if (s instanceof LocationState.Saved) out.add((LocationState.Saved) s);
            return out;
        }
        /**
         * Returns the first Saved row whose location id matches, or null; the tests use null to
         * see that a row has left the list.
         */
        LocationState.Saved saved(int id) {
            for (LocationState.Saved s : saved()) if (s.getLocationItem().getLocationInfo().getId() == id) return s;
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A sheet's own searcher, as each injection builds one (DaggerAppComponent.addressSearcher()). */
    private AddressPickerPresenterImpl presenter(AddressScreenMode mode) {
        AddressDebouncingSearcher searcher = new AddressDebouncingSearcher(locationManager,
                new AutocompleteAddressesUseCaseImpl(addressApi), CoreProvidersKt.provideLiveValue(), dispatchers);
        // Every call on this proxy returns null, so tracked actions go nowhere.
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, method, a) -> null);
        // Each navigation is recorded with its arguments; for example, openLocationPicker(false,
        // null, 3004) becomes "add pickup=false null 3004".
        AddressCallbacks router = new AddressCallbacks() {
            @Override public void openEditDetails(LocationInfo info) { routed.add("edit " + info.getId()); }
            @Override public void openAddressDetails(LocationInfo info, boolean pickup, int code) { routed.add("details pickup=" + pickup + " " + code); }
            @Override public void openLocationPicker(boolean pickup, Integer restaurantId, int code) { routed.add("add pickup=" + pickup + " " + restaurantId + " " + code); }
        };
        // Records the item and returns Unit.INSTANCE without suspending, so the presenter's call
        // finishes immediately.
        UserRemovalAction updateAppState = new UserRemovalAction() {
            @Override public Object run(Integer id, AddressItem item, kotlin.coroutines.Continuation<? super Unit> c) {
                appStateUpdates.add(item);
                return Unit.INSTANCE;
            }
        };
        // Only the screen mode changes between tests. The remove use case shares addresses, items
        // and getAddresses with the presenter, so a removal shows up in the next load.
        return new AddressPickerPresenterImpl(new Args(null, false, mode, null), getAddresses, updateAppState, locationManager,
                searcher, new AddressPickerActionsImpl(tracker), new RemoveAddressUseCaseImpl(addresses, items, getAddresses),
                new ToggleHideAddressUseCaseImpl(addresses, items), items, addresses, router, dispatchers);
    }

    private SheetRecorder open(AddressPickerPresenterImpl p) throws InterruptedException {
        SheetRecorder view = new SheetRecorder();
        // The view is bound before onStart, since the load onStart begins ends in showAddresses on
        // the bound view.
        p.bindView(view);
        p.onStart();
        await("the saved addresses", () -> view.saved().size() == 2 && !view.progress);
        return view;
    }

    private List<Integer> idsAtServer() {
        // Clearing first keeps the read below from being answered by what earlier loads left in
        // the repository.
        addresses.clearAddresses();
        List<Integer> ids = new ArrayList<>();
        for (LocationInfo a : addresses.getAddresses(null, true)) ids.add(a.getId());
        return ids;
    }

    // ---------------------------------------------------------------- tests

    /** Opening lists the current location and the saved addresses; picking one updates the app state and returns it. */
    @Test
    public void pickASavedAddressForDelivery() throws Exception {
        AddressPickerPresenterImpl p = presenter(AddressScreenMode.DEFAULT);
        SheetRecorder view = open(p);
        // Row 0 is the idle placeholder and row 1 is the current location, so saved rows start at
        // index 2.
        assertTrue(view.shown.get(0) instanceof LocationState.Idle || view.shown.get(0).getClass().getSimpleName().equals("Idle"));
        assertTrue(view.shown.get(1) instanceof LocationState.CurrentLocation);
        assertEquals("Home", view.saved(501).getLocationItem().getLocationInfo().getNickname());

        AddressItem work = view.saved(502).getLocationItem();
        // Picking a saved address runs the app-state updater with it and then returns it to the
        // view; both are checked below.
        p.onAddressSelected(work);
        await("the returned address", () -> view.returned != null);
        assertEquals(502, view.returned.getLocationInfo().getId());
        assertEquals(List.of(work), appStateUpdates);

        // the device location: returned only once the permission is granted
        view.returned = null;
        // The current-location row goes through requestLocationPermission first; the recorder
        // grants it at once.
        p.onAddressSelected(((LocationState.CurrentLocation) view.shown.get(1)).getLocationItem());
        await("the current location", () -> view.returned != null);
        assertTrue(view.calls.contains("permission"));

        // Both calls route without awaiting. DEFAULT mode with null Args gives pickup=false, a
        // null restaurant and code 3004.
        p.onAddNewAddressClick();
        p.onEditAddressClicked(view.saved(501));
        assertEquals(List.of("add pickup=false null 3004", "edit 501"), routed);
    }

    /** Remove deletes at the stand-in and drops the row; hide keeps it at the stand-in but not in the list; a stale row is an error. */
    @Test
    public void removeAndHideSavedAddresses() throws Exception {
        AddressPickerPresenterImpl p = presenter(AddressScreenMode.CHECKOUT);
        SheetRecorder view = open(p);
        LocationState.Saved work = view.saved(502);

        // Waiting for 502 to be gone while 501 remains means the list was reloaded, not just
        // emptied.
        p.onRemoveAddressConfirmed(work);
        await("the list without 502", () -> view.saved(502) == null && view.saved(501) != null);
        assertEquals(List.of(501), idsAtServer());

        // The work row is now stale, so removing it again is reported through getRemovalListener
        // as "removalError".
        p.onRemoveAddressConfirmed(work);                   // no longer in the list
        await("the removal error", () -> view.calls.contains("removalError"));

        // Hiding reports showHideSuccess and drops the last saved row from the list, but
        // idsAtServer still finds 501.
        p.onHideAddressClicked(view.saved(501));
        await("the hidden address", () -> view.calls.contains("hidden"));
        assertEquals(List.of(), view.saved());
        assertEquals(List.of(501), idsAtServer());          // hidden on the device only
    }

    /** Search: results come from the stand-in; DEFAULT returns a picked result, DROP_OFF opens the details form; cancelling clears. */
    @Test
    public void searchResultsAreReturnedOrOpenTheForm() throws Exception {
        AddressPickerPresenterImpl p = presenter(AddressScreenMode.DEFAULT);
        SheetRecorder view = open(p);
        // Opening search replaces the list with an empty one before any text is typed.
        p.onSearchClicked();
        assertEquals(List.of(), view.shown);
        // The searcher works asynchronously, so the test waits until the first row shown is a
        // Search result.
        p.onSearchTextChanged("dubai");
        await("the search results", () -> !view.shown.isEmpty() && view.shown.get(0) instanceof LocationState.Search);
        LocationState.Search hit = (LocationState.Search) view.shown.get(0);
        // In DEFAULT mode the pick is asserted with no await: it has already been returned to the
        // view and added to items.
        p.onSearchedAddressClicked(hit);
        assertEquals(hit.getLocationItem(), view.returned);
        assertTrue(items.getItems().contains(hit.getLocationItem()));

        // A second presenter in DROP_OFF mode shares routed, which is still empty here because the
        // DEFAULT pick routed nothing.
        AddressPickerPresenterImpl dropOff = presenter(AddressScreenMode.DROP_OFF);
        SheetRecorder other = open(dropOff);
        dropOff.onSearchClicked();
        dropOff.onSearchTextChanged("dubai");
        await("the search results", () -> !other.shown.isEmpty() && other.shown.get(0) instanceof LocationState.Search);
        LocationState.Search first = (LocationState.Search) other.shown.get(0);
        dropOff.onSearchedAddressClicked(first);
        // In DROP_OFF mode a picked search result opens the details form with pickup=true and code
        // 3004.
        assertEquals(List.of("details pickup=true 3004"), routed);

        // Once search is cancelled, clicking the old result routes nothing, so routed keeps its
        // single entry.
        dropOff.onSearchCancelled();                        // the old results no longer count
        dropOff.onSearchedAddressClicked(first);
        assertEquals(1, routed.size());
        assertNotNull(other.shown);
    }

    /** The device's location fetched again at the same place: the address found for it stays the location's state. */
    @Test
    public void aFetchAtTheSamePlaceKeepsTheFoundAddress() throws Exception {
        // The permission is granted on the application's shadow and a fix is placed, so
        // fetchLocation has a device position to resolve.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FusedLocationShadow.place(25.0681, 55.1447);
        fetchLocation();
        await("the address found", () -> locationManager.getStateFlow().getValue()
                instanceof app.engagement.LocationRepository.LocationState.FoundAddress);
        // The second fetch uses the same coordinates; idling for 500 ms gives any state change
        // time to land before the state is read.
        fetchLocation();                                    // the same fix: the address is already known
        StartApp.idle(500);
        Object state = locationManager.getStateFlow().getValue();
        assertTrue(String.valueOf(state), state instanceof app.engagement.LocationRepository.LocationState.FoundAddress);
    }

    /** As the app's start runs it: off the main thread, where Tasks.await may block. */
    private void fetchLocation() throws InterruptedException {
        // runBlocking on the IO dispatcher keeps the fetch off the main thread, as the helper's
        // comment requires.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> locationManager.fetchLocation(c));
    }
}
