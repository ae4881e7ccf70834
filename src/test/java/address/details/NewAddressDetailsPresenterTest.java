/*
 * Tests the new-address presenter against real repositories and use cases from StandInNetwork,
 * with a recorder in place of the view and validation callbacks. Each test binds a FormRecorder,
 * calls onInitialize, feeds field changes through the contract and then Save. It then checks
 * either the recorded errors or the effect at the server and in the in-memory items list.
 * Network-backed steps are awaited on recorder fields, while validation results are asserted
 * immediately. updateAppState just records the city ids it receives, so tests can assert whether
 * and for which city it was invoked.
 */
package address.details;

import address.StandInNetwork;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import address.usecase.CreateAddressUseCaseImpl;
import address.usecase.ReverseGeocodeLocationUseCaseImpl;
import api.model.AddressItem;
import api.model.LocationInfo;
import app.address.picker.AddressPickerActionsImpl;
import app.analytics.adjust.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.di.modules.AppModule2;
import app.di.modules.CoreProvidersKt;
import app.domain.user.UserRemovalAction;
import app.repository.location.AddressesRepositoryImpl;
import app.repository.location.LocationItemsRepositoryImpl;
import app.start.StartApp;
import geo.Location;
import kotlin.Unit;

/**
 * The new-address form (NewAddressDetailsPresenter with the address.form validators), built with the
 * collaborators DaggerAppComponent's AddressDetailsFragmentSubcomponentImpl passes to
 * ProvideMapPresenterFactory.provideMapPresenter (the repositories as its SwitchingProvider recipes 10, 11, 37, 38
 * build them), the network at the servers' stand-in. The city refresh (UpdateAppStateUseCase) is a recorder.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class NewAddressDetailsPresenterTest {
    /**
     * Rebuilt in setUp for every test, and StandInNetwork's constructor resets the server, so no
     * test sees another's saved addresses.
     */
    private AddressesRepositoryImpl addresses;
    private LocationItemsRepositoryImpl items;
    private CreateAddressUseCaseImpl create;
    private ReverseGeocodeLocationUseCaseImpl geocode;
    /**
     * Filled by updateAppState; an empty list after Save means the presenter never asked for a
     * city refresh.
     */
    private final List<Integer> cityUpdates = new ArrayList<>();
    private final UserRemovalAction updateAppState = new UserRemovalAction() {
        // Returns Unit directly, which the Kotlin coroutine calling convention treats as a
        // completed result, so the suspend call never suspends.
        @Override public Object run(Integer id, AddressItem item, kotlin.coroutines.Continuation<? super Unit> c) {
            cityUpdates.add(id);
            return Unit.INSTANCE;
        }
    };
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        StandInNetwork net = new StandInNetwork();
        geocode = new ReverseGeocodeLocationUseCaseImpl(net.addressApi);
        addresses = net.addresses();
        items = new LocationItemsRepositoryImpl();
        // Creation shares the repository and items list the tests read, so one save both reaches
        // the server and changes items.
        create = new CreateAddressUseCaseImpl(addresses, items);
    }

    // ---------------------------------------------------------------- the view as a recorder

    static class FormRecorder implements AddressDetailsView, AddressDetailsValidation {
        /**
         * Validation failures and save errors land here as short tags in call order; tests compare
         * the list directly or sorted.
         */
        final List<String> errors = new ArrayList<>();
        /**
         * Null until the presenter calls the matching method; the awaits below test these for
         * non-null.
         */
        LocationInfo shown, saved, returned;
        /**
         * Boxed so a test can tell a flag never set (null) from one set to false.
         */
        Boolean saveEnabled, optionalSaveVisible, readOnly, optionalSave;
        boolean busy;
        /**
         * The same object answers as view and as validation sink, so errors from both paths go
         * into one list.
         */
        @Override public AddressDetailsValidation getValidation() { return this; }
        @Override public void showAddress(LocationInfo a, boolean saveVisible, boolean fromCheckout) { shown = a; }
        @Override public void setOptionalSaveVisible(boolean v) { optionalSaveVisible = v; }
        @Override public void setNicknameVisible(boolean v) { }
        @Override public void setSaveEnabled(boolean v) { saveEnabled = v; }
        @Override public void setReadOnly(boolean v) { readOnly = v; }
        @Override public void setSaveLoading(boolean v) { }
        @Override public void setBusy(boolean v) { busy = v; }
        @Override public void onAddressSaved(LocationInfo a) { saved = a; }
        /**
         * Records the draft and the save-toggle state; the checkout test expects this call, not
         * onAddressSaved, when the toggle is off.
         */
        @Override public void returnResult(LocationInfo a, boolean save) { returned = a; optionalSave = save; }
        @Override public void showAddressLimitReached() { errors.add("limit"); }
        @Override public void showCityNotSupported() { errors.add("city"); }
        @Override public void showSavingError(String message) { errors.add("saving " + message); }
        @Override public void showOutOfServiceArea() { errors.add("outOfArea"); }
        @Override public void showBuildingTooShort() { errors.add("buildingShort"); }
        @Override public void showNicknameMissing() { errors.add("nicknameMissing"); }
        @Override public void showBuildingMissing() { errors.add("buildingMissing"); }
        @Override public void showNicknameTooShort() { errors.add("nicknameShort"); }
        @Override public void showAreaMissing() { errors.add("areaMissing"); }
        @Override public void showUnitNumberMissing() { errors.add("numberMissing"); }
    }

    // ---------------------------------------------------------------- helpers

    /** As AddressDetailsFragmentSubcomponentImpl: required = B(C), full = A(origin). */
    private NewAddressDetailsPresenter presenter(AddressDetailsArgs args) {
        AppModule2 module = new AppModule2();
        // Every tracker call returns null, which is enough for calls the presenter makes for their
        // side effect.
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, method, a) -> null);
        // The required validator wraps the required origin validator, and the full one wraps the
        // full origin validator, matching the existing note.
        return new NewAddressDetailsPresenter(args, create, geocode, updateAppState,
                module.createRequiredValidator(module.createRequiredOriginValidator()),
                module.createFullValidator(module.createFullOriginValidator()),
                new AddressPickerActionsImpl(tracker), dispatchers);
    }

    /**
     * Sets every field in a fixed order; area, street, door number and directions are constant, so
     * tests vary just type, nickname and building to pass or fail the rules.
     */
    private static void fill(AddressDetailsContract p, LocationInfo.PlaceType type, String nickname, String building) {
        p.onAddressTypeChanged(type);
        p.onNicknameChanged(nickname);
        p.onBuildingChanged(building);
        p.onAreaChanged("Jumeirah Lake Towers");
        p.onStreetChanged("Cluster D");
        p.onDoorNumberChanged("1207");
        p.onDirectionsChanged("Leave at the door");
    }

    private int savedAtServer(int id) {
        // Counts matches instead of returning a boolean, so a duplicate create shows up as 2.
        int found = 0;
        for (LocationInfo a : addresses.getAddresses(null, false)) if (a.getId() == id) found++;
        return found;
    }

    // ---------------------------------------------------------------- tests

    /** The form from a map pin: the geocoded draft, then Save creates it at the stand-in and selects it for delivery. */
    @Test
    public void newAddressFromAPinIsSavedAndChosen() throws Exception {
        // Server count before the test, compared after Save to prove exactly one address was
        // added.
        int before = addresses.getAddresses(null, false).size();
        // A pin location with no prefilled address, so the draft comes from reverse geocoding,
        // which the await below waits for.
        NewAddressDetailsPresenter p = presenter(new AddressDetailsArgs(null, new Location(25.0693, 55.1417), null, false, null));
        FormRecorder view = new FormRecorder();
        p.bindView(view);
        p.onInitialize();
        // Waits until the shown draft has a non-empty street and busy has cleared, so later field
        // changes apply on top of the geocoded draft.
        await("the geocoded draft", () -> view.shown != null && !view.shown.getStreet().isEmpty() && !view.busy);
        assertEquals(Boolean.FALSE, view.optionalSaveVisible);
        assertEquals(Boolean.FALSE, view.saveEnabled);     // nickname, number... still missing

        fill(p, LocationInfo.PlaceType.HOME, "Home 2", "Lake Tower");
        assertEquals(Boolean.TRUE, view.saveEnabled);
        p.onSaveClicked();
        // Stops on either outcome, so a server error fails the errors assertion instead of timing
        // out.
        await("the saved address", () -> view.saved != null || !view.errors.isEmpty());
        assertEquals(List.of(), view.errors);

        LocationInfo saved = view.saved;
        assertTrue(saved.getId() > 0);
        assertEquals("Home 2", saved.getNickname());
        assertEquals("1207", saved.getNumber());
        assertEquals(1, savedAtServer(saved.getId()));
        assertEquals(before + 1, addresses.getAddresses(null, false).size());
        // The new item is expected last in items, carrying the saved id and marked selected.
        AddressItem chosen = items.getItems().get(items.getItems().size() - 1);
        assertEquals(saved.getId(), chosen.getLocationInfo().getId());
        assertTrue("a saved address is chosen for delivery", chosen.getSelected());
        // Exactly one refresh, with the saved address's city id.
        assertEquals(List.of(saved.getCityId()), cityUpdates);
    }

    /** Required fields gate Save; the full rules (short building, short OTHER nickname) stop it with every error shown. */
    @Test
    public void requiredAndFullRulesStopSave() throws Exception {
        // An empty LocationInfo and no pin, so there is no geocoding and every required field
        // starts blank.
        NewAddressDetailsPresenter p = presenter(new AddressDetailsArgs(null, null, new LocationInfo(), false, null));
        FormRecorder view = new FormRecorder();
        p.bindView(view);
        p.onInitialize();
        assertEquals(Boolean.FALSE, view.saveEnabled);
        p.onSaveClicked();
        // containsAll rather than equals, since the blank form may record further tags beside
        // these four.
        assertTrue(view.errors.containsAll(List.of("nicknameMissing", "buildingMissing", "areaMissing", "numberMissing")));

        // Type OTHER with nickname "ab" and building "B1": both fields are present, so the
        // required rules pass, but both fail the full rules' length checks.
        fill(p, LocationInfo.PlaceType.OTHER, "ab", "B1");
        assertEquals(Boolean.TRUE, view.saveEnabled);       // required rules pass
        view.errors.clear();
        p.onSaveClicked();                                  // the full rules do not
        // Sorted because the order in which the two full-rule errors are reported is not what this
        // test checks.
        assertEquals(List.of("buildingShort", "nicknameShort"), view.errors.stream().sorted().collect(java.util.stream.Collectors.toList()));
        assertNull(view.saved);
        // Runs pending main-looper work, so any save posted despite the failure would have reached
        // items before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, items.getItems().size());
    }

    /** A searched address was the only one on the list and chosen; a new address saved from a pin takes its place. */
    @Test
    public void aSavedAddressReplacesTheChosenSearchedOne() throws Exception {
        // Seeds the items list with one searched entry before the presenter is built.
        items.addItem(new AddressItem.SearchedAddress("Cluster D", "Jumeirah Lake Towers", true, new LocationInfo()));
        NewAddressDetailsPresenter p = presenter(new AddressDetailsArgs(null, new Location(25.0693, 55.1417), null, false, null));
        FormRecorder view = new FormRecorder();
        p.bindView(view);
        p.onInitialize();
        await("the geocoded draft", () -> view.shown != null && !view.shown.getStreet().isEmpty() && !view.busy);
        fill(p, LocationInfo.PlaceType.HOME, "Home 3", "Lake Tower");
        p.onSaveClicked();
        await("the saved address", () -> view.saved != null || !view.errors.isEmpty());
        assertEquals(List.of(), view.errors);
        // Still one item: the saved address took the searched entry's place instead of being
        // appended.
        assertEquals(1, items.getItems().size());
        assertEquals(view.saved.getId(), items.getItems().get(0).getLocationInfo().getId());
    }

    /** From checkout with "save" off: only the building is required, the draft is returned and nothing is created. */
    @Test
    public void checkoutDraftWithoutSaveIsReturnedNotCreated() throws Exception {
        int before = addresses.getAddresses(null, false).size();
        // The true flag is the checkout launch, which the next assertion shows makes the
        // optional-save toggle visible.
        NewAddressDetailsPresenter p = presenter(new AddressDetailsArgs(null, null, new LocationInfo(), true, null));
        FormRecorder view = new FormRecorder();
        p.bindView(view);
        p.onInitialize();
        assertEquals(Boolean.TRUE, view.optionalSaveVisible);
        // Switching save off sets read-only and leaves Save disabled until a building is entered,
        // the one field needed in this mode.
        p.onSaveToggled(false);
        assertEquals(Boolean.TRUE, view.readOnly);
        assertEquals(Boolean.FALSE, view.saveEnabled);
        p.onBuildingChanged("Tower 9");
        assertEquals(Boolean.TRUE, view.saveEnabled);
        p.onSaveClicked();
        assertNotNull(view.returned);
        assertEquals("Tower 9", view.returned.getBuilding());
        assertEquals(Boolean.FALSE, view.optionalSave);
        // Unchanged count: returning a draft creates nothing at the server.
        assertEquals(before, addresses.getAddresses(null, false).size());

        // switched back on, the full rules apply again and Save creates it (not selected: checkout picks it)
        p.onSaveToggled(true);
        // Switching back clears read-only and the full rules disable Save again until fill
        // completes the form.
        assertEquals(Boolean.FALSE, view.readOnly);
        assertEquals(Boolean.FALSE, view.saveEnabled);
        fill(p, LocationInfo.PlaceType.WORK, "Office", "Tower 9");
        p.onSaveClicked();
        await("the saved address", () -> view.saved != null || !view.errors.isEmpty());
        assertEquals(1, savedAtServer(view.saved.getId()));
        // items.get(0) is the created address; unlike the pin test, it is added unselected.
        assertFalse(items.getItems().get(0).getSelected());
        // No city refresh on this path.
        assertEquals(List.of(), cityUpdates);
    }
}
