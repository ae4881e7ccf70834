package app.courier;

import static app.start.StartApp.await;
import static app.restaurant.RestaurantMenuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.captain.availability.OrderDraft;
import app.di.component.AppComponent;
import app.discover.model.OrdersResponse;
import app.order.model.Order;
import app.order.model.OrderRequest;
import app.profile.Screens;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.orders.OrdersActivity;
import com.calvator.now.melneto.presentation.orderconfirmation.OrderConfirmationFragment;
import delivery.estimate.OrderFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import payment.model.PaymentSource;

/**
 * Issue 14, the "order anything" request: the app's order draft, filled as the route, item and confirmation screens
 * fill it, becomes the request the confirmation places (OrderDraft.buildOrderRequest, ApiService.submitOrder as
 * PlaceMelneToUseCase calls it); the stand-in takes it and the order shows in the user's orders.
 */
@RunWith(StartApp.Host.class)
public class AnythingOrderTest {

    /** The app's order draft, reset to a shop order with its pickup and drop-off picked, as route selection leaves it. */
    private static OrderDraft shopRoute(AppComponent app) {
        OrderDraft draft = (OrderDraft) app.getOrderDraft();
        draft.reset();
        draft.setFulfillmentType(OrderFlow.BUY);
        draft.setSavedPayment(RouteSelectionTest.at(901, 25.0773, 55.1403));
        draft.setPayment(RouteSelectionTest.at(902, 25.0800, 55.1450));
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
     * The Shop tab's order screens as the app joins them: OrdersActivity as route selection starts it (with the
     * route picked), the item list's "next" opens the confirmation (DaggerOrdersComponent injects it), its
     * place-order button opens tracking, which places the order at the stand-in; the order is in the user's orders.
     */
    @Test
    public void aShopOrderGoesFromTheItemListThroughTheConfirmationToTheOrders() throws Exception {
        AppComponent app = Screens.signIn();
        OrderDraft draft = shopRoute(app);
        OrdersActivity.Companion.start(Robolectric.buildActivity(FragmentActivity.class).setup().get(), OrderFlow.BUY);
        FragmentActivity orders = Robolectric.buildActivity(OrdersActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        StartApp.idle(2_000);
        draft.addItem("Milk 1L", 2);                                    // as the list's new-item row adds it
        StartApp.find(orders.findViewById(R.id.nextBtn), Button.class).performClick();
        StartApp.idle(2_000);
        OrderConfirmationFragment confirmation = shown(orders.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager(), OrderConfirmationFragment.class);
        assertNotNull("next opened no confirmation", confirmation);
        RecyclerView rows = confirmation.requireView().findViewById(R.id.contentRv);
        int last = rows.getAdapter().getItemCount() - 1;                // the place-order button, under cash
        rows.scrollToPosition(last);
        StartApp.idle(2_000);
        int before = app.getApiService().getOrders(null, "new").execute().body().getOrders().size();
        StartApp.find(rows.getLayoutManager().findViewByPosition(last), Button.class).performClick();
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
        assertEquals("Milk 1L", ((Order.OrderDetail.Buy) newest).getItems().get(0).getName());
    }
}
