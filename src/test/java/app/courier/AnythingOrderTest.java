package app.courier;

import static app.start.StartApp.await;
import static app.restaurant.RestaurantMenuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import address.listpicker.AddressPickerFragment;
import app.captain.availability.OrderDraft;
import app.di.component.AppComponent;
import app.discover.model.OrdersResponse;
import app.order.model.Order;
import app.order.model.OrderBuyingItem;
import app.order.model.OrderRequest;
import app.profile.Screens;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.orders.OrdersActivity;
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import delivery.estimate.OrderFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import payment.model.PaymentSource;
import routeselection.RouteSelectionFragment;

/**
 * The "order anything" request: the app's order draft, filled as the route, item and confirmation screens
 * fill it, becomes the request the confirmation places (OrderDraft.buildOrderRequest, ApiService.submitOrder as
 * PlaceMelneToUseCase calls it); the stand-in takes it and the order shows in the user's orders. The same
 * order from the Shop tab, its route picked in the address sheet and its items typed on screen.
 */
@RunWith(StartApp.Host.class)
public class AnythingOrderTest {

    @After
    public void experimentOff() throws InterruptedException {
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    /** The app's order draft, reset to a shop order with its pickup and drop-off picked, as route selection leaves it. */
    private static OrderDraft shopRoute(AppComponent app) {
        OrderDraft draft = (OrderDraft) app.getOrderDraft();
        draft.reset();
        draft.setFulfillmentType(OrderFlow.BUY);
        draft.setPickup(RouteSelectionTest.at(901, 25.0773, 55.1403));
        draft.setDropOff(RouteSelectionTest.at(902, 25.0800, 55.1450));
        return draft;
    }

    @Test
    public void aShopOrderReachesTheServerAndTheOrders() throws Exception {
        AppComponent app = Screens.signIn();
        OrderDraft draft = shopRoute(app);
        draft.addItem("Milk 1L", 2);
        draft.setNote("Ring the bell");
        try {
            draft.buildOrderRequest();
            throw new AssertionError("a request without a payment method");
        } catch (IllegalArgumentException expected) {
            // the confirmation must have a cash or card payment chosen first
        }
        draft.setPaymentMethod(PaymentSource.CashPayment.INSTANCE);     // cash, as picked in the payment list
        OrderRequest request = draft.buildOrderRequest();
        assertEquals("shop", request.getType());

        Order placed = (Order) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) ->
                app.getApiService().submitOrder(request, "v2", c));
        OrdersResponse mine = app.getApiService().getOrders(null, "new").execute().body();
        boolean listed = false;
        for (Order o : mine.getOrders()) listed |= o.getId() == placed.getId();
        assertTrue("order " + placed.getId() + " not in the user's orders", listed);
    }

    /**
     * The Shop tab as a user goes, with the "order anything" experiment on: the route screen's pickup and drop-off
     * rows open the address sheet, where a saved address is tapped; continue opens OrdersActivity, where two items
     * are typed into the list (the first one with one more); next opens the confirmation (DaggerOrdersComponent
     * injects it), which lists both, and its place-order button opens tracking, which places the order at the
     * stand-in with both items.
     */
    @Test
    public void aShopOrderTypedOnScreenGoesFromTheShopTabThroughTheConfirmationToTheOrders() throws Exception {
        FirebaseRemoteConfigStandIn.publish("order_anything_v1", "true");
        StartApp.refreshRemoteConfig();
        FragmentActivity main = (FragmentActivity) new StartApp().open(null);
        AppComponent app = Screens.signIn();
        StartApp.find(main.getWindow().getDecorView(), NavigationBarView.class).setSelectedItemId(R.id.menu_buy);
        StartApp.idle(3_000);
        RecyclerView route = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof RouteSelectionFragment && f.isVisible()) route = f.requireView().findViewById(R.id.recyclerView);
        assertNotNull("no route screen on the Shop tab", route);
        pick(main, row(route, 1), "Marina Heights");     // pickup
        pick(main, row(route, 2), "Bay Square");         // drop-off
        StartApp.find(row(route, 3), Button.class).performClick();
        StartApp.idle(3_000);
        FragmentActivity orders = Robolectric.buildActivity(OrdersActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        StartApp.idle(2_000);

        assertEquals("What should we buy?", String.valueOf(((androidx.appcompat.widget.Toolbar) orders.findViewById(R.id.toolbar)).getTitle()));
        RecyclerView items = orders.findViewById(R.id.buyingListRv);
        EditText first = StartApp.find(items, EditText.class);
        first.setText("Milk 1L");
        ((View) first.getParent()).findViewById(R.id.incIv).performClick();
        StartApp.idle(1_000);
        items.getChildAt(items.getChildCount() - 1).performClick();              // "add another item"
        StartApp.idle(1_000);
        EditText second = null;
        for (int i = 0; i < items.getChildCount(); i++) {
            EditText e = StartApp.find(items.getChildAt(i), EditText.class);
            if (e != null && e.getText().length() == 0) second = e;
        }
        assertNotNull(StartApp.texts(items), second);
        second.setText("Bread");
        StartApp.find(orders.findViewById(R.id.nextBtn), Button.class).performClick();
        StartApp.idle(2_000);

        OrderConfirmationFragment confirmation = shown(orders.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager(), OrderConfirmationFragment.class);
        assertNotNull("next opened no confirmation", confirmation);
        RecyclerView rows = confirmation.requireView().findViewById(R.id.contentRv);
        String listed = StartApp.texts(rows);
        assertTrue(listed, listed.contains("Milk 1L\n2") && listed.contains("Bread\n1"));
        int before = app.getApiService().getOrders(null, "new").execute().body().getOrders().size();
        StartApp.find(row(rows, rows.getAdapter().getItemCount() - 1), Button.class).performClick();   // place, under cash
        StartApp.idle(2_000);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("placing opened no tracking", next);
        assertNotNull(shown(Screens.modal(next).getSupportFragmentManager(), OrderTrackingFragment4.class));
        await("the shop order placed", () -> {                         // the stand-in lists the newest first
            try {
                return app.getApiService().getOrders(null, "new").execute().body().getOrders().size() > before;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Order newest = app.getApiService().getOrders(null, "new").execute().body().getOrders().get(0);
        assertEquals("[Milk 1L x2, Bread x1]", names(((Order.OrderDetail.Buy) newest).getItems()));
    }

    /** The list's row at position, scrolled into view. */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        StartApp.idle(500);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a route row, then the saved address whose text holds place in the address sheet it opens. */
    private static void pick(FragmentActivity main, View row, String place) throws InterruptedException {
        row.performClick();
        StartApp.idle(2_000);
        AddressPickerFragment sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment inner : f.getChildFragmentManager().getFragments())
                if (inner instanceof AddressPickerFragment) sheet = (AddressPickerFragment) inner;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AddressPickerFragment) sheet = (AddressPickerFragment) f;
        assertNotNull("the row opened no address sheet", sheet);
        RecyclerView addresses = sheet.requireView().findViewById(R.id.addressesRv);
        for (int i = 0; i < addresses.getAdapter().getItemCount(); i++) {
            View address = row(addresses, i);
            if (address != null && StartApp.texts(address).contains(place)) {
                address.performClick();
                StartApp.idle(2_000);
                return;
            }
        }
        throw new AssertionError("no saved address at " + place);
    }

    private static String names(java.util.List<OrderBuyingItem> items) {
        StringBuilder out = new StringBuilder();
        for (OrderBuyingItem item : items) out.append(out.length() == 0 ? "" : ", ").append(item.getName()).append(" x").append(item.getCount());
        return "[" + out + "]";
    }
}
