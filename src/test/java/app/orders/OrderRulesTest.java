/*
 * Checks two rules with the real classes: DismissedOrdersRepositoryImpl over
 * SharedPreferencesStore, and OrderChatAvailabilityChecker on orders fetched through Stand.
 * Suspend methods are driven from Java by await, which runs them inside runBlocking and passes the
 * coroutine's continuation as their last argument. gson() assembles Gson from NetworkModule's
 * providers so that orders parse as the app parses them.
 */
package app.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.di.modules.NetworkModule;
import app.domain.orders.OrderChatAvailabilityChecker;
import app.domain.orders.OrderChatId;
import app.order.model.Order;
import app.orders.repository.DismissedOrdersRepositoryImpl;
import app.preferences.SharedPreferencesStore;
import app.start.StartApp;
import com.google.gson.Gson;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Rules the order card and the order chat rest on: the dismissed-orders lists and the order chat's expiry. */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class OrderRulesTest {

    /**
     * The compiled shape of a suspend call: it takes the continuation and returns the result or
     * the suspension marker, so method references such as repo::clear fit it.
     */
    private interface Suspended { Object call(Continuation<Object> c); }

    private static Object await(Suspended s) throws InterruptedException {
        // The unchecked cast only narrows the continuation's type argument to match Suspended.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> s.call((Continuation<Object>) c));
    }

    private static Gson gson() {
        NetworkModule m = new NetworkModule();
        return m.provideGson(m.provideItemTypeAdapterFactory(), m.provideDateTypeAdapter(),
                m.provideOrderDeserializer(), m.provideDiscoverSectionDeserializer());
    }

    /** Logging out clears the dismissed, delivered and unrated lists: in memory too, not only in the preferences. */
    @Test
    public void clearForgetsEveryList() throws Exception {
        DismissedOrdersRepositoryImpl repo = new DismissedOrdersRepositoryImpl(
                new SharedPreferencesStore(RuntimeEnvironment.getApplication()), gson());
        await(c -> repo.saveCancelledOrder("cancelled-7", c));
        await(c -> repo.saveDeliveredOrder("7", c));
        await(c -> repo.saveUnratedOrders("unrated-7", c));
        // The delivered id reads back before clear, so the empty list afterwards shows that clear
        // emptied it.
        assertEquals(List.of("7"), await(repo::getDeliveredOrderIds));
        await(repo::clear);
        assertEquals(Collections.emptyList(), await(repo::getCancelledOrderUniques));
        assertEquals(Collections.emptyList(), await(repo::getDeliveredOrderIds));
        assertEquals(Collections.emptyList(), await(repo::getUnratedOrderUniques));
    }

    /** An active order updated just now keeps its chat open; once delivered the chat has expired. */
    @Test
    public void theOrderChatExpiresWithTheOrder() throws Exception {
        // Resets server state before placing, so the order starts out active.
        Stand.reset();
        int placed = Stand.placeFoodOrder();
        Gson gson = gson();
        Order active = gson.fromJson(Stand.get("v2/orders/" + placed), Order.class);
        assertFalse(OrderChatAvailabilityChecker.INSTANCE.isExpired(new OrderChatId(active)));
        assertTrue(OrderChatAvailabilityChecker.INSTANCE.getExpiryTime(new OrderChatId(active)) > 0);
        // The status is changed at the server and the order fetched and parsed again, so the
        // checker sees the new status.
        Stand.setStatus(placed, "delivered");
        Order delivered = gson.fromJson(Stand.get("v2/orders/" + placed), Order.class);
        assertTrue(OrderChatAvailabilityChecker.INSTANCE.isExpired(new OrderChatId(delivered)));
    }
}
