/*
 * Tests editing, deleting and door-number updates of saved addresses against the reset server,
 * with recorders in place of the sheet and door views. Presenters get real update, remove and
 * nearby use cases over one shared repository and items list. Tests call presenter methods, await
 * recorder state for network-backed steps and re-read the server through atServer to check what
 * was stored. Addresses 501 and 502 are expected to exist after each reset.
 */
package address.edit.presenter;

import address.StandInNetwork;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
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

import address.api.AddressApi;
import address.usecase.NearbyAddressesUseCaseImpl;
import address.usecase.RemoveAddressUseCaseImpl;
import address.usecase.UpdateAddressUseCaseImpl;
import api.model.LocationInfo;
import app.address.picker.AddressPickerActionsImpl;
import app.analytics.adjust.AnalyticsTracker;
import app.coroutines.DispatcherProvider;
import app.di.modules.AppModule2;
import app.di.modules.CoreProvidersKt;
import app.domain.user.GetLocationAndAddressesUseCaseImpl;
import app.repository.location.AddressesRepositoryImpl;
import app.repository.location.LocationItemsRepositoryImpl;
import app.start.StartApp;
import k.h.n.d.a.b.address.controller.UpdateAddressPresenterImpl;
import k.h.n.d.a.b.address.controller.UpdateAddressView;

/**
 * Editing or deleting a saved address (EditAddressDetailsPresenter) and the door number before checkout
 * (UpdateAddressPresenterImpl), built with the collaborators DaggerAppComponent's EditAddressDetailsFragment and
 * DoorNumberFragment subcomponents pass to ProvideUpdateAddressFactory / ProvideControllerFactory, the network at the
 * servers' stand-in.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class EditAddressDetailsPresenterTest {
    private AddressesRepositoryImpl addresses;
    private LocationItemsRepositoryImpl items;
    private AddressApi addressApi;
    private GetLocationAndAddressesUseCaseImpl getAddresses;
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        StandInNetwork net = new StandInNetwork();
        addressApi = net.addressApi;
        addresses = net.addresses();
        items = new LocationItemsRepositoryImpl();
        // Built over the same items and repository, so a removal acts on the list the test holds.
        getAddresses = net.getAddresses(items, addresses);
    }

    // ---------------------------------------------------------------- views as recorders

    static class SheetRecorder implements SheetContract, SheetCallbacks {
        /**
         * Each outcome or validation failure appends a short tag in call order;
         * invalidEditIsNotSent compares the whole list, so the order counts there.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Boxed so null means setEnabled was never called.
         */
        Boolean enabled;
        boolean loading;
        LocationInfo current;
        @Override public void setEnabled(boolean v) { enabled = v; }
        @Override public void onAddressSaved() { calls.add("confirm"); }
        @Override public void onAddressRemoved() { calls.add("deleted"); }
        /**
         * Set by the nearby lookup after a moved pin; the pin test waits for it.
         */
        @Override public void showCurrentLocation(LocationInfo l) { current = l; }
        @Override public void showSelectedLocation(LocationInfo l) { }
        @Override public void setLoading(boolean v) { loading = v; }
        @Override public SheetCallbacks getCallbacks() { return this; }
        /**
         * Recorded as limitReached; deleteAndItsFailures waits for this tag after saving an
         * address the server no longer has.
         */
        @Override public void showSavingError() { calls.add("limitReached"); }
        @Override public void showOutOfAreaError() { calls.add("outOfArea"); }
        @Override public void showRemovingError() { calls.add("deleteFailed"); }
        @Override public void showBuildingTooShort() { calls.add("buildingShort"); }
        @Override public void showNicknameMissing() { calls.add("nicknameMissing"); }
        @Override public void showBuildingMissing() { calls.add("buildingMissing"); }
        @Override public void showNicknameTooShort() { calls.add("nicknameShort"); }
        @Override public void showAreaMissing() { calls.add("areaMissing"); }
        @Override public void showUnitNumberMissing() { calls.add("numberMissing"); }
    }

    /**
     * Keeps doorFailed and failed apart, so the test can see which message a failure chose.
     */
    static class DoorRecorder implements UpdateAddressView {
        final List<String> calls = new ArrayList<>();
        LocationInfo shown;
        boolean loading;
        @Override public void showUpdateFailed() { calls.add("failed"); }
        @Override public void showDoorNumberUpdateFailed() { calls.add("doorFailed"); }
        @Override public void setLoading(boolean v) { loading = v; }
        @Override public void closeOnSuccess() { calls.add("closed"); }
        @Override public void showLocationInfo(LocationInfo info) { shown = info; }
    }

    // ---------------------------------------------------------------- helpers

    /** As EditAddressDetailsFragmentSubcomponentImpl: required = C (fields), full = origin (lengths). */
    private EditAddressDetailsPresenter presenter(LocationInfo address) {
        AppModule2 module = new AppModule2();
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, method, a) -> null);
        // Unlike the new-address presenter, the origin validators go in directly, without the
        // outer wrapping; the tracker is again a proxy returning null from every method.
        return new EditAddressDetailsPresenter(address, new UpdateAddressUseCaseImpl(addresses, items),
                new RemoveAddressUseCaseImpl(addresses, items, getAddresses),
                module.createRequiredOriginValidator(), module.createFullOriginValidator(), new AddressPickerActionsImpl(tracker),
                new NearbyAddressesUseCaseImpl(addressApi), dispatchers);
    }

    private LocationInfo atServer(int id) {
        // Clears the repository's cached list before reading, so each call reflects the server
        // after the latest write; returns null once the id is gone, which the delete test relies
        // on.
        addresses.clearAddresses();
        for (LocationInfo a : addresses.getAddresses(null, true)) if (a.getId() == id) return a;
        return null;
    }

    // ---------------------------------------------------------------- tests

    /** Editing a saved address: the new door number and note are saved at the stand-in. */
    @Test
    public void editSavesTheAddress() throws Exception {
        EditAddressDetailsPresenter p = presenter(atServer(501));
        SheetRecorder view = new SheetRecorder();
        p.bindView(view);
        p.onDoorNumberChanged("2310");
        p.onDirectionsChanged("Ring twice");
        // Save is enabled because the stored address already fills every required field and the
        // new values are non-empty.
        assertEquals(Boolean.TRUE, view.enabled);
        p.onSaveClicked();
        // Waits for both confirm and loading cleared, so the write has finished before atServer
        // reads it back.
        await("the confirmation", () -> view.calls.contains("confirm") && !view.loading);
        assertEquals("2310", atServer(501).getNumber());
        assertEquals("Ring twice", atServer(501).getNote());
    }

    /** A moved pin replaces the draft with the nearby place, yet the save still targets the edited address's id. */
    @Test
    public void movedPinUpdatesTheSameAddress() throws Exception {
        // Count before, to show the moved pin updated 502 in place instead of creating another
        // address.
        int before = addresses.getAddresses(null, true).size();
        EditAddressDetailsPresenter p = presenter(atServer(502));
        SheetRecorder view = new SheetRecorder();
        p.bindView(view);
        // Starts a nearby lookup that replaces the draft; the fields set after the await apply on
        // top of it.
        p.onPinLocationChanged(25.0681, 55.1447);
        await("the nearby draft", () -> view.current != null && !view.loading);
        p.onAddressTypeChanged(LocationInfo.PlaceType.WORK);
        p.onNicknameChanged("Office");
        p.onDoorNumberChanged("12");
        p.onBuildingChanged("Lake Shore Tower");
        p.onSaveClicked();
        await("the confirmation", () -> view.calls.contains("confirm"));
        // Area comes from the nearby result and latitude from the pin, within 1e-4, both saved
        // under id 502.
        assertEquals("Jumeirah Lake Towers", atServer(502).getArea());
        assertEquals(25.0681, atServer(502).getLatitude(), 1e-4);
        assertEquals(before, addresses.getAddresses(null, true).size());
    }

    /** Rules: an emptied field disables save and save shows the errors with nothing sent; a short building too. */
    @Test
    public void invalidEditIsNotSent() throws Exception {
        EditAddressDetailsPresenter p = presenter(atServer(501));
        SheetRecorder view = new SheetRecorder();
        p.bindView(view);
        // An emptied door number disables save; the click that follows records numberMissing and
        // sends nothing.
        p.onDoorNumberChanged("");
        assertEquals(Boolean.FALSE, view.enabled);
        p.onSaveClicked();
        p.onDoorNumberChanged("2304");
        // A two-letter building is present, so save re-enables, but the full rule rejects it as
        // too short.
        p.onBuildingChanged("MH");
        assertEquals(Boolean.TRUE, view.enabled);           // present, only too short
        p.onSaveClicked();
        // Drains the main looper, so any request posted despite validation would have run before
        // the server is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one tag per click in this order, and no confirm.
        assertEquals(List.of("numberMissing", "buildingShort"), view.calls);
        // The stored building is unchanged by either click.
        assertEquals("Marina Heights Tower", atServer(501).getBuilding());
    }

    /** Delete removes it at the stand-in; deleting or saving an address the server no longer has reports a failure. */
    @Test
    public void deleteAndItsFailures() throws Exception {
        // Kept after the deletion, so a second presenter can act on an address the server no
        // longer has.
        LocationInfo work = atServer(502);
        SheetRecorder view = new SheetRecorder();
        EditAddressDetailsPresenter p = presenter(work);
        p.bindView(view);
        p.onRemoveAddressConfirmed();
        await("the deletion", () -> view.calls.contains("deleted") && !view.loading);
        assertNull(atServer(502));

        SheetRecorder again = new SheetRecorder();
        // A new presenter over the stale copy: both delete and update are expected to fail at the
        // server.
        EditAddressDetailsPresenter stale = presenter(work);
        stale.bindView(again);
        stale.onRemoveAddressConfirmed();
        await("the failure", () -> again.calls.contains("deleteFailed"));
        stale.onSaveClicked();
        await("the update failure", () -> again.calls.contains("limitReached"));
    }

    /** The door number before checkout: saved at the stand-in; a failure says "door number" for a numberless address. */
    @Test
    public void doorNumberIsSavedOrRefused() throws Exception {
        LocationInfo home = atServer(501);
        // Built directly over its update use case, with no validators involved.
        UpdateAddressPresenterImpl door = new UpdateAddressPresenterImpl(home, new UpdateAddressUseCaseImpl(addresses, items), dispatchers);
        DoorRecorder view = new DoorRecorder();
        door.bindView(view);
        door.loadLocationInfo();
        // loadLocationInfo shows the address the presenter was given.
        assertEquals(home, view.shown);
        // Only the door number changes; building, street and area are sent back as stored.
        door.updateAddress("2401", home.getBuilding(), home.getStreet(), home.getArea());
        await("the door number", () -> view.calls.contains("closed") && !view.loading);
        assertEquals("2401", atServer(501).getNumber());

        LocationInfo gone = new LocationInfo();                 // id 0, no number: the server has no such address
        // A numberless address makes a failure use the door-number wording, so doorFailed rather
        // than failed is expected.
        assertTrue(gone.isNumberless());
        UpdateAddressPresenterImpl failing = new UpdateAddressPresenterImpl(gone, new UpdateAddressUseCaseImpl(addresses, items), dispatchers);
        DoorRecorder refused = new DoorRecorder();
        failing.bindView(refused);
        failing.updateAddress("7", "Tower", "Street", "Area");
        // Waits for any outcome, then requires it to be doorFailed alone.
        await("the refusal", () -> !refused.calls.isEmpty());
        assertEquals(List.of("doorFailed"), refused.calls);
    }
}
