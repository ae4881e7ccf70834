package app.courier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.captain.availability.OrderDraft;
import app.di.component.AppComponent;
import app.discover.model.OrdersResponse;
import app.order.model.Order;
import app.order.model.OrderRequest;
import app.profile.Screens;
import app.start.StartApp;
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

    @Test
    public void aShopOrderReachesTheServerAndTheOrders() throws Exception {
        AppComponent app = Screens.signIn();
        OrderDraft draft = (OrderDraft) app.getOrderDraft();
        draft.reset();
        draft.setFulfillmentType(OrderFlow.BUY);
        draft.setSavedPayment(RouteSelectionTest.at(901, 25.0773, 55.1403));
        draft.setPayment(RouteSelectionTest.at(902, 25.0800, 55.1450));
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
}
