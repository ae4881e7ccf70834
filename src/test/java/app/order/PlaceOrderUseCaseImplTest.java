/*
 * Places food orders through PlaceOrderUseCaseImpl over real HTTP calls made by StandInNetwork's
 * ApiService and PaymentApi, and compares what the server holds before and after. setUp rebuilds
 * the whole graph before each test. Recorder proxies append method names to calls, so a test can
 * check whether polling started. basketWith fills a basket through DefaultAddItemToBasketUseCase.
 * call drives suspend methods synchronously and unwraps kotlin.Result. ordersAtServer counts
 * orders through OrderRemoteSourceImpl, which gives each test a before-and-after count.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import api.model.ApiErrorCode;
import api.model.ServerError;
import app.basket.usecase.DefaultAddItemToBasketUseCase;
import app.chat.care.services.ActiveChatsSource;
import app.domain.orders.ActiveOrdersSubject;
import app.feed.FeedManager;
import app.feed.FeedState;
import address.StandInNetwork;
import app.network.api.ApiService;
import app.order.model.PlaceOrderRequest;
import app.orders.repository.OrderRemoteSourceImpl;
import app.start.StartApp;
import com.google.gson.Gson;
import k.h.n.a.z.k.network.BasketRepositoryImpl;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import orderfood.donations.model.Basket;
import payment.api.PaymentApi;
import payment.model.PaymentSource;
import payment.repository.ProposalCacheImpl;
import payment.usecases.ApiWalletBalanceUseCase;
import payment.usecases.WalletCardsListUseCase;

/**
 * Placing the food order: PlaceOrderUseCaseImpl as mirorex.CheckoutInjector builds it (the app's Gson,
 * ApiService, BasketRepositoryImpl, the wallet and card use cases over PaymentApi), the network at the servers'
 * stand-in. The active-orders poller and the chats source are recorders (ActiveOrdersChecker and the chat module need
 * the signed-in session). Its suspend entry returns kotlin.Result, so Java reaches it by its compiled name.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class PlaceOrderUseCaseImplTest {
    /**
     * Address id sent with each accepted order; the refusal test sets it against 99_999, which the
     * server rejects with ADDRESS_IS_NOT_USABLE.
     */
    private static final int HOME = 501;
    private Gson gson;
    private ApiService api;
    private BasketRepositoryImpl baskets;
    private PlaceOrderUseCaseImpl placeOrder;
    private FeedManager feed;
    /**
     * Names of the recorded methods, in call order; JUnit builds a fresh test instance per test,
     * so the list starts empty each time.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // gson, api and baskets come from this one StandInNetwork, so the use case and the helper
        // reads go through the same client and basket repository.
        StandInNetwork network = new StandInNetwork();
        gson = network.gson;
        api = network.api;
        baskets = network.basket();
        PaymentApi payments = network.paymentApi;
        ProposalCacheImpl cache = new ProposalCacheImpl();
        ActiveOrdersSubject activeOrders = recorder(ActiveOrdersSubject.class);
        ActiveChatsSource<?> chats = recorder(ActiveChatsSource.class);
        // Every boolean-returning FeedState method answers true and all others answer null, so
        // each boolean flag reads as on.
        FeedState flags = (FeedState) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {FeedState.class},
                (p, method, a) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null);
        // Only getFeedState is answered; ordersAtServer hands the same FeedManager to
        // OrderRemoteSourceImpl.
        feed = (FeedManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {FeedManager.class},
                (p, method, a) -> method.getName().equals("getFeedState") ? flags : null);
        // Both wallet use cases share one ProposalCacheImpl, and the raw cast drops the wildcard
        // on chats.
        placeOrder = new PlaceOrderUseCaseImpl(gson, api, baskets, new ApiWalletBalanceUseCase(payments, cache),
                activeOrders, (ActiveChatsSource) chats, new WalletCardsListUseCase(payments, cache), feed);
    }

    /**
     * The unchecked cast holds because the proxy implements exactly type.
     */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, (p, method, a) -> {
            // Object methods such as toString and equals run on the test instance instead of being
            // recorded, so printing a recorder adds nothing to calls.
            if (method.getDeclaringClass() == Object.class) return method.invoke(this, a);
            calls.add(method.getName());
            return null;
        });
    }

    /** Calls a suspend function returning kotlin.Result by its compiled name; gives the value or the failure. */
    private static Object call(Object target, String name, Object... args) throws Exception {
        // Kotlin appends a hyphen and a hash to the names of functions that return Result, and a
        // suspend function takes a trailing Continuation. Hence the prefix match and the
        // args.length + 1 parameter count; if several methods match, the last one listed wins.
        Method method = null;
        for (Method c : target.getClass().getMethods()) {
            if (c.getName().startsWith(name + "-") && c.getParameterCount() == args.length + 1) method = c;
        }
        assertNotNull(name, method);
        Method found = method;
        // runBlocking blocks the test thread. The reflective call returns either the value or the
        // suspension marker, and on the marker runBlocking waits until the coroutine resumes.
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // The continuation goes in the extra last slot, which matches the compiled signature.
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = continuation;
            try {
                return found.invoke(target, all);
            } catch (ReflectiveOperationException e) {
                // The lambda cannot throw checked exceptions, so reflective failures are rethrown
                // unchecked and fail the test.
                throw new RuntimeException(e);
            }
        });
        // unbox-impl gives the inner value: the success value itself, or a kotlin.Result$Failure.
        if (value instanceof Result) value = Result.class.getMethod("unbox-impl").invoke(value);
        // The failure's exception field is returned, not thrown, so refusals such as ServerError
        // reach the caller as values and the tests tell them apart with instanceof.
        if (value != null && value.getClass().getName().equals("kotlin.Result$Failure")) {
            return value.getClass().getField("exception").get(value);
        }
        return value;
    }

    private Basket basketWith(int count) throws Exception {
        int id = baskets.getBasket(1).getId();
        // With zero, the basket is returned as stored with nothing added, which is the
        // empty-basket case.
        if (count == 0) return baskets.getBasketById(id);
        // Dish 1101 with option 10001 uses the same ids as Stand.placeFoodOrder, with count as the
        // quantity.
        Object b = call(new DefaultAddItemToBasketUseCase(baskets, gson), "run", id, 1, 1101, count, List.of(10001), null);
        assertTrue("the dish was not added: " + b, b instanceof Basket);
        return (Basket) b;
    }

    /**
     * Counts only the page that getOrdersPage(null) returns.
     */
    private int ordersAtServer() throws Exception {
        return new OrderRemoteSourceImpl(api, feed).getOrdersPage(null).getOrders().size();
    }

    /** A basket with a dish, a saved address and cash: the order is created at the stand-in and polling starts. */
    @Test
    public void placedOrderShowsInTheOrderList() throws Exception {
        // Taken first so the later check does not depend on orders left by other tests.
        int before = ordersAtServer();
        Basket basket = basketWith(2);
        Object order = call(placeOrder, "placeOrder",
                new PlaceOrderRequest(basket.getId(), HOME, PaymentSource.CashPayment.INSTANCE, "Ring the bell", null));
        // Success is an Order.Food; a failure arrives here as its Throwable and is printed in the
        // message.
        assertTrue("the order was refused: " + order, order instanceof app.order.model.Order.Food);
        assertEquals(before + 1, ordersAtServer());
        // Both calls must appear, in any order and alongside any others.
        assertTrue(calls.containsAll(List.of("startPolling", "refresh")));
    }

    /** Refusals come back as the server's error: an empty basket, an unknown address, a wallet without enough credit. */
    @Test
    public void refusedOrdersCarryTheServerError() throws Exception {
        int before = ordersAtServer();
        // Nothing added, so the server sees an empty basket.
        Basket empty = basketWith(0);
        Object noItems = call(placeOrder, "placeOrder", new PlaceOrderRequest(empty.getId(), HOME, PaymentSource.CashPayment.INSTANCE, null, null));
        assertTrue("expected a ServerError: " + noItems, noItems instanceof ServerError);
        assertEquals(ApiErrorCode.BASKET_EMPTY, ((ServerError) noItems).getErrorCode());

        Basket basket = basketWith(1);
        Object noAddress = call(placeOrder, "placeOrder", new PlaceOrderRequest(basket.getId(), 99_999, PaymentSource.CashPayment.INSTANCE, null, null));
        assertEquals(ApiErrorCode.ADDRESS_IS_NOT_USABLE, ((ServerError) noAddress).getErrorCode());

        Basket big = basketWith(3);                         // AED 186 and more against a wallet of AED 35
        // A wallet balance of 35 in the Currency built here, checked against the basket of three
        // dishes.
        Object wallet = call(placeOrder, "placeOrder", new PlaceOrderRequest(big.getId(), HOME, new PaymentSource.WalletPayment(new payment.model.WalletBalance(35f, new payment.Currency(1, "AED", "Dirham", "Dirham", "AED", "AED", "left", 2))), null, null));
        assertEquals(ApiErrorCode.PAYMENT_ERROR, ((ServerError) wallet).getErrorCode());
        // None of the three refusals created an order at the server.
        assertEquals(before, ordersAtServer());
        assertTrue("no polling for a refused order", !calls.contains("startPolling"));
    }
}
