package k.h.n.f.m.a.basket;

import address.StandInNetwork;
import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.analytics.adjust.AnalyticsTracker;
import app.analytics.adjust.BasketTracker;
import app.analytics.adjust.TrackerGroup;
import app.android.AppResources;
import app.android.AppResourcesManager;
import app.basket.usecase.DefaultAddItemToBasketUseCase;
import app.coroutines.DispatcherProvider;
import app.di.modules.CoreProvidersKt;
import app.orderfood.navigation.OrderFoodRouter;
import app.preferences.SharedPreferencesStore;
import app.pricing.DefaultPriceFormatterFactory;
import app.start.StartApp;
import com.google.gson.Gson;
import k.h.d.t.repository.ConfigRepositoryImpl;
import k.h.n.a.z.k.network.BasketRepositoryImpl;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mirorex.BasketSummaryState;
import mirorex.BasketUpdaterFactory;
import mirorex.CartItem;
import mirorex.OrderView;
import mirorex.Updater;
import orderfood.donations.model.Basket;
import payment.model.PaymentSource;

/**
 * The checkout's dishes (BasketPresenterImpl) built as app/orderfood/di/PromoModule.provideBasketPresenter
 * builds it for mirorex.CheckoutInjector (the store, BasketTracker, BasketItemMapper over the app's resources and price
 * formatter), with the updater MiroRexPresenter hands it (BasketUpdaterFactory over BasketRepositoryImpl), the network
 * at the servers' stand-in; the router is a recorder.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class BasketPresenterImplTest {
    private BasketRepositoryImpl repository;
    private Gson gson;
    /**
     * Each router call appends its method name followed by its arguments in Arrays.toString form;
     * JUnit makes a new test instance per test, so the list starts empty in each one.
     */
    private final List<String> routed = new ArrayList<>();
    private final DispatcherProvider dispatchers = CoreProvidersKt.provideDispatchers();

    @Before
    public void setUp() throws Exception {
        // Each test gets its own StandInNetwork; its gson is reused by the add use case, the
        // updater factory and the config repository.
        StandInNetwork net = new StandInNetwork();
        gson = net.gson;
        repository = net.basket();
    }

    /**
     * Keeps the last list passed to showItems, the titles of dishes whose removal asked for
     * confirmation, and the latest confirm callback so a test can run it later; getOrderView
     * returns null.
     */
    static class DishesRecorder implements BasketView {
        List<CartItem.Dish> shown;
        final List<String> confirmations = new ArrayList<>();
        kotlin.jvm.functions.Function0<kotlin.Unit> pendingRemoval;
        @Override public void showItems(List<CartItem.Dish> items) { shown = items; }
        @Override public OrderView getOrderView() { return null; }
        @Override public void confirmRemoveDish(CartItem.Dish dish, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm) {
            confirmations.add(dish.getTitle());
            pendingRemoval = onConfirm;
        }
        @Override public void hideKeyboard() { }
    }

    /** A basket of restaurant 1 with the grill platter, made through the app's add use case. */
    private Basket basketWith(int count) throws Exception {
        // The basket id comes from the repository's basket for 1, so the added dish lands in that
        // basket.
        int id = repository.getBasket(1).getId();
        DefaultAddItemToBasketUseCase add = new DefaultAddItemToBasketUseCase(repository, gson);
        Method run = null;
        // Kotlin mangles the names of functions that return inline-class values, so the method is
        // found by its "run-" prefix; if several match, the last one wins.
        for (Method c : add.getClass().getMethods()) if (c.getName().startsWith("run-")) run = c;
        Method found = run;
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
            try {
                // The continuation goes last, as the extra parameter of a suspend function; count
                // is the only argument the tests vary (2 or 1).
                return found.invoke(add, id, 1, 1101, count, List.of(10002), null, cont);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        // runBlocking can hand back a boxed Result; unbox-impl yields the inner value, and the
        // assertion message prints it when it is not a Basket.
        if (value instanceof Result) value = Result.class.getMethod("unbox-impl").invoke(value);
        assertTrue("the dish was not added: " + value, value instanceof Basket);
        return (Basket) value;
    }

    private BasketPresenterImpl open(Basket basket, BasketSummaryState store, DishesRecorder view) {
        Context context = RuntimeEnvironment.getApplication();
        // initialize must run before of, which reads the instance it sets up.
        AppResourcesManager.Companion.initialize(context);
        AppResources res = AppResourcesManager.Companion.of(context);
        // Every tracker call returns null, so analytics calls do nothing; the same proxy fills all
        // three slots of TrackerGroup.
        AnalyticsTracker tracker = (AnalyticsTracker) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AnalyticsTracker.class}, (p, m, a) -> null);
        OrderFoodRouter router = (OrderFoodRouter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {OrderFoodRouter.class}, (p, m, a) -> {
                    routed.add(m.getName() + (a != null ? Arrays.toString(a) : ""));
                    return null;
                });
        BasketPresenterImpl presenter = new BasketPresenterImpl(store, new BasketTracker(new TrackerGroup(tracker, tracker, tracker)),
                new BasketItemMapper(res, new DefaultPriceFormatterFactory(res, new ConfigRepositoryImpl(new SharedPreferencesStore(context), gson))),
                true, router);
        // The update-result callback ignores its result and returns Unit.
        Updater updater = new BasketUpdaterFactory(repository, dispatchers, gson).createUpdater(basket, result -> kotlin.Unit.INSTANCE);
        // The store receives the basket before the view is bound, and the updater is set last; the
        // test expects view.shown to be filled once open returns.
        store.setBasket(basket);
        presenter.bindView(view);
        presenter.setUpdater(updater);
        return presenter;
    }

    private int countAtServer(int basketId) {
        Basket b = repository.getBasketById(basketId);
        // An empty basket counts as 0; otherwise only the first line's count is read, which fits
        // the single-dish baskets these tests make.
        return b.getItems().isEmpty() ? 0 : b.getItems().get(0).getCount();
    }

    /** The checkout lists the dish; + and - change its count at the stand-in. */
    @Test
    public void dishCountChangesReachTheBasket() throws Exception {
        Basket basket = basketWith(2);
        BasketSummaryState store = new BasketSummaryState();
        DishesRecorder view = new DishesRecorder();
        BasketPresenterImpl p = open(basket, store, view);
        assertEquals(1, view.shown.size());
        assertEquals("Mixed Grill Platter", view.shown.get(0).getTitle());

        // Presenter calls take the basket line's id, not the menu item id 1101.
        int line = basket.getItems().get(0).getId();
        p.onDishAdded(line);
        // The store already shows 2 → 3 on return, while the server's count may lag, hence await.
        assertEquals(3, store.getBasket().getItems().get(0).getCount());
        await("3 at the server", () -> countAtServer(basket.getId()) == 3);

        p.onDishRemoved(view.shown.get(0));                 // more than one: no confirmation
        assertEquals(List.of(), view.confirmations);
        await("2 at the server", () -> countAtServer(basket.getId()) == 2);

        // Editing only routes: the first recorded router call is editBasketItem with its
        // arguments.
        p.onEditDishClicked(line, 5);
        assertTrue(routed.get(0).startsWith("editBasketItem["));
    }

    /** A payment chosen before the checkout hands the store its updater is kept, and saving it returns. */
    @Test
    public void aPaymentChosenBeforeTheUpdaterIsKeptAndSavingReturns() throws Exception {
        BasketSummaryState store = new BasketSummaryState();
        Method save = null;
        // Found by prefix for the same name-mangling reason as in basketWith.
        for (Method c : store.getClass().getMethods()) if (c.getName().startsWith("savePayment")) save = c;
        Method found = save;
        // Saving runs on a daemon thread so a save that never returns cannot hang the test run;
        // join waits at most 5000 ms, then isAlive tells whether it finished.
        Thread saving = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> {
                    try {
                        return found.invoke(store, PaymentSource.CashPayment.INSTANCE, cont);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                });
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        });
        saving.setDaemon(true);
        saving.start();
        saving.join(5000);
        assertFalse("saving the payment never returned", saving.isAlive());
        // The chosen payment is held even though no updater was ever set.
        assertEquals(PaymentSource.CashPayment.INSTANCE, store.getSelectedPayment());
    }

    /** The last unit asks first; confirmed, the dish goes, and an empty basket sends the user back to the restaurant. */
    @Test
    public void lastUnitNeedsConfirmationAndEmptiesTheBasket() throws Exception {
        Basket basket = basketWith(1);
        BasketSummaryState store = new BasketSummaryState();
        DishesRecorder view = new DishesRecorder();
        BasketPresenterImpl p = open(basket, store, view);

        p.onDishAdded(424242);                              // unknown line: nothing
        assertEquals(1, store.getBasket().getItems().get(0).getCount());

        p.onDishRemoved(view.shown.get(0));
        assertEquals(List.of("Mixed Grill Platter"), view.confirmations);
        assertEquals(1, countAtServer(basket.getId()));     // nothing before the confirmation
        // Running the held callback is what performs the removal; the empty basket then routes
        // toggleOption with 1 and true, the only call recorded.
        view.pendingRemoval.invoke();
        assertEquals(List.of("toggleOption[1, true]"), routed);
        await("the dish gone at the server", () -> countAtServer(basket.getId()) == 0);
    }
}
