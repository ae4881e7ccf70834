package k.h.n.a.z.k.network;

import address.StandInNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Method;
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
import app.basket.usecase.RepositoryUpdateBasketItemUseCase;
import app.start.StartApp;
import com.google.gson.Gson;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import orderfood.donations.model.Basket;
import orderfood.donations.model.BasketMenuItem;

/**
 * The basket: BasketRepositoryImpl built as DaggerAppComponent's recipe 35 (ApiService, the app's Gson,
 * the preferences) with the add and update use cases the checkout uses over it, the network at the servers' stand-in.
 * The use cases' suspend entries return kotlin.Result, so Java reaches them by their compiled (mangled) names.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class BasketRepositoryImplTest {
    private static final int RESTAURANT = 1, GRILL = 1101, ARABIC_BREAD = 10001, SAJ_BREAD = 10002;
    private BasketRepositoryImpl repository;
    private DefaultAddItemToBasketUseCase add;
    private RepositoryUpdateBasketItemUseCase update;

    @Before
    public void setUp() throws Exception {
        StandInNetwork net = new StandInNetwork();
        repository = net.basket();
        add = new DefaultAddItemToBasketUseCase(repository, net.gson);
        update = new RepositoryUpdateBasketItemUseCase(repository, net.gson);
    }

    /** Calls a suspend function returning kotlin.Result by its compiled name; gives the basket or the failure. */
    private static Object call(Object target, String name, Object... args) throws Exception {
        Method method = null;
        for (Method c : target.getClass().getMethods()) {
            if (c.getName().startsWith(name + "-") && c.getParameterCount() == args.length + 1) method = c;
        }
        assertNotNull(name, method);
        Method found = method;
        Object value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            Object[] all = Arrays.copyOf(args, args.length + 1);
            all[args.length] = continuation;
            try {
                return found.invoke(target, all);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        if (value instanceof Result) value = Result.class.getMethod("unbox-impl").invoke(value);
        if (value != null && value.getClass().getName().equals("kotlin.Result$Failure")) {
            return value.getClass().getField("exception").get(value);
        }
        return value;
    }

    private Basket addDish(int basketId, int count, List<Integer> options, String comment) throws Exception {
        Object r = call(add, "run", basketId, RESTAURANT, GRILL, count, options, comment);
        assertTrue("adding was refused: " + r, r instanceof Basket);
        return (Basket) r;
    }

    /** Add to basket: the restaurant's basket takes the dish with its option and comment; the totals are the stand-in's. */
    @Test
    public void dishGoesIntoTheRestaurantsBasket() throws Exception {
        Basket empty = repository.getBasket(RESTAURANT);
        assertNotNull(empty);
        assertEquals(RESTAURANT, empty.getRestaurant().getId());
        assertFalse("an empty basket is below the minimum", empty.isAboveMinimum());

        Basket basket = addDish(empty.getId(), 2, List.of(SAJ_BREAD), "no onions");
        assertEquals(empty.getId(), basket.getId());
        assertEquals(1, basket.getItems().size());
        BasketMenuItem item = basket.getItems().get(0);
        assertEquals(GRILL, item.getMenuItem().getId());
        assertEquals(2, item.getCount());
        assertEquals("no onions", item.getComment());
        assertEquals(2 * (62.0 + 2.0), basket.getPrice().getSubTotal(), 0.001);
        assertTrue(basket.isAboveMinimum());

        // the stand-in keeps it: the same restaurant's basket comes back with the dish
        assertEquals(empty.getId(), repository.getBasket(RESTAURANT).getId());
        assertEquals(2, repository.getBasketById(empty.getId()).getTotalCount());
    }

    /** The same dish with the same choice adds up; another choice is another line; count 0 removes a line. */
    @Test
    public void countsMergeAndZeroRemoves() throws Exception {
        int id = repository.getBasket(RESTAURANT).getId();
        addDish(id, 1, List.of(ARABIC_BREAD), null);
        Basket merged = addDish(id, 2, List.of(ARABIC_BREAD), null);
        assertEquals(1, merged.getItems().size());
        assertEquals(3, merged.getItems().get(0).getCount());
        Basket two = addDish(id, 1, List.of(SAJ_BREAD), null);
        assertEquals(2, two.getItems().size());

        int line = two.getItems().get(0).getId();
        Object r = call(update, "run", id, line, GRILL, List.of(ARABIC_BREAD), null, 0);
        assertTrue("update refused: " + r, r instanceof Basket);
        assertEquals(1, ((Basket) r).getItems().size());
        assertEquals(SAJ_BREAD, ((Basket) r).getItems().get(0).getOptions().get(0).getMenuOption().getId());
    }

    /** Refusals: a dish of another restaurant (ITEM_NOT_AVAILABLE), a basket id the server lacks, an unknown restaurant. */
    @Test
    public void refusedAddsAreFailures() throws Exception {
        int id = repository.getBasket(RESTAURANT).getId();
        Object other = call(add, "run", id, RESTAURANT, 999_999, 1, null, null);
        assertTrue("expected a ServerError, got " + other, other instanceof ServerError);
        assertEquals(ApiErrorCode.ITEM_NOT_AVAILABLE, ((ServerError) other).getErrorCode());
        assertTrue(repository.getBasketById(id).getItems().isEmpty());

        assertTrue(call(add, "run", 987_654, RESTAURANT, GRILL, 1, null, null) instanceof Throwable);
        assertNull(repository.getBasket(424_242));
        assertNull(repository.getBasketById(987_654));
    }
}
