/*
 * Drives the app's order-anything tracking flows under the test host. Each test signs in through
 * Screens, then places or submits an order that request() builds from the shared OrderDraft, opens
 * a tracking screen, and checks both the UI and the requests that Screens recorded. A
 * remote-config flag published by a test stays on until experimentOff clears it after that test.
 * orders() detects a placement by comparing counts, and status() reads an order's state through
 * Screens.stub instead of the UI.
 */
package app.courier;

import static app.restaurant.RestaurantMenuTest.shown;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import address.listpicker.AddressPickerFragment;
import app.captain.availability.OrderDraft;
import app.deeplink.DefaultAppSectionFactory;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.di.component.AppComponent;
import app.order.model.DetailedMelneToPrice;
import app.order.model.Order;
import app.order.model.OrderRequest;
import app.order.model.OrderStatus;
import app.list.delegate.DelegatingDiffAdapter;
import app.order.tracking.ui.OrderTrackingItem;
import app.order.tracking.ui.OrderTrackingBottomSheet;
import app.order.tracking.ui.OrderTrackingFragment3;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.profile.Screens;
import app.restaurant.RestaurantMenuTest;
import app.resources4.HelpCentreFragment;
import app.start.StartApp;
import delivery.estimate.OrderFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import payment.model.PaymentSource;

/**
 * Tracking an "order anything" order: a courier request handed to tracking (MelneToTracking, the
 * flag-off route) is placed by PlaceMelneToDelegate and then followed at the stand-in; a placed shop order's tracking
 * help opens the help-and-cancel sheet (with the cancellation experiment on), whose FAQ opens the help centre and whose
 * cancel opens the reasons screen, where "Other" (44) needs a comment of at most 255 characters. A courier
 * order's tracking header reads its route by the places' names.
 */
@RunWith(StartApp.Host.class)
public class AnythingTrackingTest {

    /**
     * Runs after each test so that a flag published by one test cannot carry into the next. The
     * reset clears the published values, and the refresh that follows lets the app read the
     * cleared config.
     */
    @After
    public void experimentOff() throws Exception {
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    /**
     * Reset comes first so that nothing left in the shared draft by an earlier test or screen
     * reaches the request. The draft then gets the flow, two nearby recent addresses (ids 901 and
     * 902), two units of one item and cash, and buildOrderRequest turns it into the request.
     */
    private static OrderRequest request(AppComponent app, OrderFlow flow) {
        OrderDraft draft = (OrderDraft) app.getOrderDraft();
        draft.reset();
        draft.setFulfillmentType(flow);
        draft.setPickup(RouteSelectionTest.at(901, 25.0773, 55.1403));
        draft.setDropOff(RouteSelectionTest.at(902, 25.0800, 55.1450));
        draft.addItem("Milk 1L", 2);
        draft.setPaymentMethod(PaymentSource.CashPayment.INSTANCE);
        return draft.buildOrderRequest();
    }

    /**
     * Lists the orders under the "new" filter. Any failure, including a null body that throws on
     * getOrders, is rethrown as an AssertionError, so callers inside await lambdas need not handle
     * checked exceptions.
     */
    private static List<Order> orders(AppComponent app) {
        try {
            return app.getApiService().getOrders(null, "new").execute().body().getOrders();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aCourierRequestIsPlacedAndTracked() throws Exception {
        AppComponent app = Screens.signIn();
        // This count is the baseline; a later increase shows that the tracking screen placed the
        // order.
        int before = orders(app).size();
        FragmentActivity screen = Screens.open(new LaunchableTarget.OrderTarget.MelneToTracking(request(app, OrderFlow.SEND)));
        assertNotNull(shown(screen.getSupportFragmentManager(), OrderTrackingFragment3.class));
        // Placement happens asynchronously after the screen opens, so this polls rather than
        // asserting at once.
        await("the courier order placed after the countdown", () -> orders(app).size() > before);
        // Relies on the listing returning the newest order first.
        Order placed = orders(app).get(0);
        assertTrue(placed instanceof Order.OrderDetail.Send);
        // Tracking counts as following the order once Screens.served reports the v2 tracking GET
        // for its id, for example /v2/orders/42?tracking=v2 for id 42. The checked exception from
        // served is rethrown inside the lambda.
        await("tracking to follow the placed order", () -> {
            try {
                return Screens.served("GET", "/v2/orders/" + placed.getId() + "?tracking=v2");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /**
     * From the start with "order anything" on: on the Courier tab the pickup (Cluster D) and drop-off (The Dubai Mall)
     * are searched in the address sheet and saved on the address screen, Continue opens the confirmation, whose
     * place-order button opens tracking; its header's route line reads pickup -> drop-off by name.
     */
    @Test
    public void aCourierOrderFromTheCourierTabShowsItsRouteInTracking() throws Exception {
        // The flag is published and refreshed before the device opens the app, so the first
        // screens are built with it on.
        FirebaseRemoteConfigStandIn.publish("order_anything_v1", "true");
        StartApp.refreshRemoteConfig();
        StartApp device = new StartApp();
        FragmentActivity main = (FragmentActivity) device.open(null);
        Screens.signIn();
        // Sign-in happens after the app opens, and the three-second run lets the screens settle
        // into the signed-in state before the tab is touched.
        device.run(3_000, false);
        View route = RouteSelectionTest.tab(main, R.id.menu_send).requireView();
        RecyclerView rows = route.findViewById(R.id.recyclerView);
        // Rows 1 and 2 of the route list are the pickup and the drop-off, in that order.
        pickSearched(device, main, rows, 1, "Cluster D");
        pickSearched(device, main, rows, 2, "The Dubai Mall");
        // Continue sits below the last row, so each poll scrolls to the end until the button
        // exists and is shown.
        device.runUntil("Continue", () -> {
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
            return route.findViewById(R.id.proceedBtn) != null && route.findViewById(R.id.proceedBtn).isShown();
        });
        StartApp.tap(StartApp.find(route.findViewById(R.id.proceedBtn), MaterialButton.class));
        // The confirmation is recognised by its contentRv. The extra two seconds let its rows load
        // before the last index is read.
        device.runUntil("the confirmation", () -> device.top().findViewById(R.id.contentRv) != null);
        device.run(2_000, false);
        Activity confirmation = device.top();
        RecyclerView content = confirmation.findViewById(R.id.contentRv);
        // The place-order button is in the last row, so the list scrolls there and gets a second
        // to bind it before findViewByPosition is called.
        int last = content.getAdapter().getItemCount() - 1;
        content.scrollToPosition(last);
        device.run(1_000, false);
        StartApp.tap(StartApp.find(content.getLayoutManager().findViewByPosition(last), Button.class));    // place, under cash
        // A one-element array lets the polling lambda hand the found title back out, because a
        // lambda cannot assign a local variable.
        TextView[] title = new TextView[1];
        device.runUntil("tracking's header", () -> device.top() != confirmation
                && (title[0] = titled(device.top().getWindow().getDecorView(), "Your delivery #")) != null);
        // The route line is found by id inside the title's own parent.
        TextView routeLine = ((View) title[0].getParent()).findViewById(R.id.subtitleTv);
        // The exact text is asserted: the pickup name with its area, a spaced arrow, then the
        // drop-off name.
        assertEquals("Cluster D, Jumeirah Lake Towers  ->  The Dubai Mall", routeLine.getText().toString());
    }

    /** The shown TextView under view whose text starts with prefix, or null. */
    private static TextView titled(View view, String prefix) {
        // Depth-first search: a view is checked before its children, so the first shown match in
        // child order wins. For a view that is not a ViewGroup, the loop condition fails at once
        // and the search returns null.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = titled(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the route's row, searches place in the address sheet it opens, taps the hit and saves it on the address screen. */
    private static void pickSearched(StartApp device, FragmentActivity main, RecyclerView rows, int row, String place) throws Exception {
        // The row is scrolled into view and given time to bind before the tap, because
        // findViewByPosition returns null for a row that is not laid out.
        rows.scrollToPosition(row);
        device.run(500, false);
        StartApp.tap(rows.getLayoutManager().findViewByPosition(row));
        device.run(2_000, false);
        View sheet = null;
        // If more than one AddressPickerFragment is attached, the last one in the manager's list
        // is used.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AddressPickerFragment) sheet = f.requireView();
        assertNotNull("the row opened no address sheet", sheet);
        // The search area is tapped before the text is set, as a user would do.
        StartApp.tap(sheet.findViewById(R.id.searchBackground));
        ((EditText) sheet.findViewById(R.id.searchField)).setText(place);
        device.run(3_000, false);
        RecyclerView hits = sheet.findViewById(R.id.addressesRv);
        // The first hit must start with the searched name; on failure, the message lists every
        // hit's text.
        assertTrue(StartApp.texts(hits), StartApp.texts(hits.getChildAt(0)).startsWith(place));
        StartApp.tap(hits.getChildAt(0));
        // Tapping the hit opens a separate address activity. Saving there returns to main, and
        // both steps are awaited by comparing the top activity.
        device.runUntil("the address screen", () -> device.top() != main);
        StartApp.tap(StartApp.find(device.top().findViewById(R.id.saveAddressBtn), Button.class));
        device.runUntil("the route screen", () -> device.top() == main);
        device.run(2_000, false);
    }

    @Test
    public void trackingsHelpSheetCancelsAShopOrderWithAComment() throws Exception {
        FirebaseRemoteConfigStandIn.publish("order_anything_cancellation", "true");
        StartApp.refreshRemoteConfig();
        AppComponent app = Screens.signIn();
        // Submits the order through the suspend API call, bridged with runBlocking, so tracking
        // opens on an order that is already placed.
        int id = ((Order) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                app.getApiService().submitOrder(request(app, OrderFlow.BUY), "v2", c))).getId();
        // orderDetails builds a navigation target for the id; it is cast so that Screens.open can
        // launch it.
        FragmentActivity screen = Screens.open((LaunchableTarget)
                new DefaultAppSectionFactory(app.getFeedManager()).orderDetails(id, null));
        OrderTrackingFragment4 tracking = shown(screen.getSupportFragmentManager(), OrderTrackingFragment4.class);
        RecyclerView rows = tracking.requireView().findViewById(R.id.listRv);
        // Waits until the order's rows have arrived, meaning the list holds more than one item.
        await("the order", () -> rows.getAdapter().getItemCount() > 1);
        String eta = RestaurantMenuTest.text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.timeTv);
        // The arrival time must be a range with digits on both sides of a spaced dash, such as
        // 12:30 - 12:45.
        assertTrue("the expected arrival reads " + eta, eta.matches(".*\\d.* - .*\\d.*"));

        // Each click is followed by idling, so the fragment transaction or activity start finishes
        // before the next lookup.
        tracking.requireView().findViewById(R.id.helpTv).performClick();
        Screens.idle();
        OrderTrackingBottomSheet sheet = shown(screen.getSupportFragmentManager(), OrderTrackingBottomSheet.class);
        assertNotNull("help opened no sheet", sheet);
        sheet.requireView().findViewById(R.id.orderTrackingFaqBtn).performClick();
        Screens.idle();
        // The FAQ starts an activity. Screens.modal builds it from the recorded intent so its
        // help-centre fragment can be checked.
        assertNotNull(shown(Screens.modal(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity())
                .getSupportFragmentManager(), HelpCentreFragment.class));

        sheet.requireView().findViewById(R.id.orderTrackingCancelOrderBtn).performClick();
        Screens.idle();
        // The intent is kept because the reasons screen's result is later delivered to tracking
        // against it.
        Intent toReasons = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity reasons = Screens.modal(toReasons);
        View screenView = shown(reasons.getSupportFragmentManager(), OrderCancellationFragment.class).requireView();
        RecyclerView list = screenView.findViewById(R.id.orderCancellationReasonsRv);
        // Waits for exactly four reasons before scrolling to the last one.
        await("the reasons", () -> list.getAdapter().getItemCount() == 4);
        list.scrollToPosition(3);
        Screens.idle();
        list.getLayoutManager().findViewByPosition(3).performClick();                                     // "Other"
        Screens.idle();
        // After Other is chosen, the comment field is expected as a fifth row, at index 4.
        list.scrollToPosition(4);
        Screens.idle();
        TextInputLayout comment = StartApp.find(list.getLayoutManager().findViewByPosition(4), TextInputLayout.class);
        // An empty comment and a 256-character comment must both be refused. The POST to the
        // status endpoint is requested but not served, and the field shows a non-empty error.
        for (String text : new String[] {"", "x".repeat(256)}) {
            StartApp.find(comment, EditText.class).setText(text);
            StartApp.find(reasons.findViewById(R.id.orderCancellationBtn), Button.class).performClick();
            Screens.idle();
            assertFalse("a comment of " + text.length() + " was taken", Screens.served("POST", "/v2/orders/" + id + "/status"));
            assertTrue(Screens.requested("POST", "/v2/orders/" + id + "/status"));
            assertTrue(comment.getError() != null && comment.getError().length() > 0);
        }
        StartApp.find(comment, EditText.class).setText("Changed my mind");
        StartApp.find(reasons.findViewById(R.id.orderCancellationBtn), Button.class).performClick();
        // With a valid comment, the reasons screen finishes and the order held by the backend
        // becomes cancelled.
        await("the reasons screen to close", reasons::isFinishing);
        assertEquals("cancelled", status(id));
        // The cancelled order comes back through the sheet (request 101, then 987) and tracking shows it.
        shadowOf(screen).receiveResult(toReasons, Activity.RESULT_OK, shadowOf(reasons).getResultIntent());
        Screens.idle();
        // The first adapter item is read as the Info row, and its status must now be CANCELLED.
        assertEquals(OrderStatus.CANCELLED, ((OrderTrackingItem.Info) ((DelegatingDiffAdapter<?>) rows.getAdapter()).getItems().get(0)).getStatus());
    }

    /** With no delivery fee and no estimated range, tracking's price row shows the total under the total's title. */
    @Test
    public void aTotalWithoutAnyFeeIsNotTitledTheDeliveryFee() throws Exception {
        AppComponent app = Screens.signIn();
        Order order = (Order) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                app.getApiService().submitOrder(request(app, OrderFlow.BUY), "v2", c));
        FragmentActivity screen = Screens.open((LaunchableTarget)
                new DefaultAppSectionFactory(app.getFeedManager()).orderDetails(order.getId(), null));
        OrderTrackingFragment4 tracking = shown(screen.getSupportFragmentManager(), OrderTrackingFragment4.class);
        // Calls the fragment's mapper directly with a price of 40.0 and every other field null,
        // meaning no fee and no range, in the order's currency.
        String row = tracking.anythingTotalDetailsMapper.deliveryFeeText(
                new DetailedMelneToPrice(40.0, null, null, null, null), order.getCurrency()).toString();
        // The row must begin with the estimated-total title followed by a semicolon.
        assertTrue(row, row.startsWith(screen.getString(R.string.melneTo_estimatedTotalTitle) + ";"));
    }

    /**
     * Parses the order JSON that Screens.stub returns for the id and reads its status field.
     * Unlike served and requested, the path here has no leading slash.
     */
    private static String status(int id) throws Exception {
        return com.google.gson.JsonParser.parseString(Screens.stub("GET", "v2/orders/" + id))
                .getAsJsonObject().get("status").getAsString();
    }
}
