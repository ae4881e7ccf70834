package app.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.model.AddressItem;
import api.model.LocationInfo;
import app.captain.availability.OrderDraftState;
import app.di.component.AppComponent;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.deliveries.DeliveriesActivity;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.orders.OrdersActivity;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import delivery.estimate.OrderFlow;
import routeselection.RouteSelectionFragment;

/**
 * Route selection on the Shop and Courier tabs of the running app: the "order anything" experiment is on in
 * remote config, the app opens on the Shop tab from the deliveries screen's link, the user is signed in; the tab's
 * route screen takes a pickup and a drop-off (as the address picker hands them back) and "continue" opens the order
 * screen of that flow. Courier asks the stand-in for the ETA first.
 */
@RunWith(StartApp.Host.class)
public class RouteSelectionTest {

    @After
    public void experimentOff() throws InterruptedException {
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    static AddressItem at(int id, double lat, double lng) {
        return new AddressItem.RecentAddress(new LocationInfo(id, "Place " + id, new geo.Location(lat, lng), "Street " + id,
                "Dubai Marina", "Tower " + id, "Dubai", 1, true, null, "Place " + id, "1" + id, null, true, false, null, false), false);
    }

    static RouteSelectionFragment tab(FragmentActivity main, int menuId) throws InterruptedException {
        NavigationBarView tabs = StartApp.find(main.getWindow().getDecorView(), NavigationBarView.class);
        tabs.setSelectedItemId(menuId);
        StartApp.idle(3_000);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RouteSelectionFragment && f.isVisible()) return (RouteSelectionFragment) f;
        throw new AssertionError("no route screen on tab " + menuId);
    }

    /** Continue with both points picked: returns the order screen the app started, or null. */
    private static Intent proceed(RouteSelectionFragment route, boolean withPoints) throws InterruptedException {
        if (withPoints) {
            route.onResult(1, at(901, 25.0773, 55.1403));
            route.onResult(2, at(902, 25.0800, 55.1450));
            StartApp.idle(3_000);
        }
        route.getPresenter().onProceedClicked();
        StartApp.idle(3_000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void shopAndCourierTabsOpenTheirOrderScreen() throws Exception {
        FirebaseRemoteConfigStandIn.publish("order_anything_v1", "true");
        StartApp.refreshRemoteConfig();                                      // before MainActivity reads the experiment
        // The deliveries screen's "shop" choice (then "continue", unless its variant has none) opens the app's link
        FragmentActivity deliveries = Robolectric.buildActivity(DeliveriesActivity.class).setup().get();
        deliveries.findViewById(R.id.shopContainerCl).performClick();
        if (deliveries.findViewById(R.id.continueBtn).isShown()) deliveries.findViewById(R.id.continueBtn).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity main = (FragmentActivity) new StartApp().open(link.getDataString());
        AppComponent app = Screens.signIn();
        NavigationBarView tabs = StartApp.find(main.getWindow().getDecorView(), NavigationBarView.class);
        assertEquals("the link opened another tab", R.id.menu_buy, tabs.getSelectedItemId());
        assertNotNull(tabs.getMenu().findItem(R.id.menu_send));

        RouteSelectionFragment shop = tab(main, R.id.menu_buy);
        assertEquals(OrderFlow.BUY, shop.getFlow());
        assertNull("no pickup yet: the route screen stays", proceed(shop, false));
        Intent order = proceed(shop, true);
        assertNotNull("no order screen after continue", order);
        assertEquals(OrdersActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(OrderFlow.BUY.ordinal(), order.getIntExtra("FLOW", -1));
        OrderDraftState draft = app.getOrderDraft();
        assertEquals(902, draft.getDropOff().getLocationInfo().getId());

        RouteSelectionFragment courier = tab(main, R.id.menu_send);
        assertEquals(OrderFlow.SEND, courier.getFlow());
        assertEquals("the shop's route is not carried into the courier's", false, draft.hasPickup());
        order = proceed(courier, true);
        assertTrue("no courier ETA asked", Screens.stub("GET", "__stub/requests")
                .matches("(?s).*\"/v2/deliveries/estimates\\?[^\"]*order_type=courier\".*"));
        assertNotNull("no order screen after continue", order);
        assertEquals(OrderFlow.SEND.ordinal(), order.getIntExtra("FLOW", -1));
    }

    /**
     * From the start as a guest: on the Courier tab, pickup, drop-off and notes chosen, Continue asks the guest
     * to sign in; once signed in with phone and code the request goes on to the courier's order screen, still holding
     * both points and the notes.
     */
    @Test
    public void aGuestsCourierRequestGoesOnAfterSigningIn() throws Exception {
        FirebaseRemoteConfigStandIn.publish("order_anything_v1", "true");
        StartApp.refreshRemoteConfig();
        StartApp device = new StartApp();
        FragmentActivity main = (FragmentActivity) device.open(null);
        RouteSelectionFragment courier = tab(main, R.id.menu_send);
        courier.onResult(1, at(901, 25.0773, 55.1403));            // as the address picker hands them back
        courier.onResult(2, at(902, 25.0800, 55.1450));
        androidx.recyclerview.widget.RecyclerView list = courier.requireView().findViewById(R.id.recyclerView);
        device.runUntil("the notes row and Continue, scrolled to", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            android.view.View notes = courier.requireView().findViewById(R.id.notesEt);
            return notes != null && notes.isShown() && notes.isEnabled() && courier.requireView().findViewById(R.id.proceedBtn) != null;
        });
        ((android.widget.EditText) courier.requireView().findViewById(R.id.notesEt)).setText("Two boxes, keep upright");
        StartApp.tap(StartApp.find(courier.requireView().findViewById(R.id.proceedBtn), com.google.android.material.button.MaterialButton.class));
        app.onboarding.SignInSteps.signInFromPrompt(device, "501234567", "1234");
        device.runUntil("the courier's order screen", () -> device.top() instanceof OrdersActivity);
        device.run(2_000, false);                                            // the app settles after signing in
        assertTrue("the order screen left for " + device.top(), device.top() instanceof OrdersActivity);
        assertEquals(OrderFlow.SEND.ordinal(), device.top().getIntent().getIntExtra("FLOW", -1));
        OrderDraftState draft = app.res.strings.AppComponentHolder.INSTANCE.component().getOrderDraft();
        assertEquals(901, draft.getPickup().getLocationInfo().getId());
        assertEquals(902, draft.getDropOff().getLocationInfo().getId());
        assertEquals("Two boxes, keep upright", draft.getNote());
    }

    /**
     * A pickup where no captain is near, picked as the app goes to the background: the low-availability warning
     * waits while the route screen is hidden and shows once it is back.
     */
    @Test
    public void theLowCaptainWarningShowsWhenTheScreenIsBack() throws Exception {
        FirebaseRemoteConfigStandIn.publish("order_anything_v1", "true");
        StartApp.refreshRemoteConfig();
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        RouteSelectionFragment shop = tab(main, R.id.menu_buy);
        FragmentManager screens = main.getSupportFragmentManager();
        shop.onResult(1, at(903, 23.9, 52.6));                    // the desert, far from any city the stand-in serves
        screens.beginTransaction().setMaxLifecycle(shop, Lifecycle.State.STARTED).commitNow();     // the screen pauses
        StartApp.idle(3_000);
        assertFalse("the warning showed on the hidden screen", lowCaptainWarning());
        screens.beginTransaction().setMaxLifecycle(shop, Lifecycle.State.RESUMED).commitNow();     // and comes back
        StartApp.await("the low-availability warning", RouteSelectionTest::lowCaptainWarning);
    }

    private static boolean lowCaptainWarning() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return dialog != null && dialog.isShowing() && message != null && "No captains are available near you right now".contentEquals(message.getText());
    }
}
