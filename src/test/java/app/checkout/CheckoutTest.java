package app.checkout;

import static app.start.StartApp.await;
import static app.restaurant.RestaurantMenuTest.menu;
import static app.restaurant.RestaurantMenuTest.restaurant;
import static app.restaurant.RestaurantMenuTest.row;
import static app.restaurant.RestaurantMenuTest.shown;
import static app.restaurant.RestaurantMenuTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.home.search.RestaurantFragment;
import app.list.delegate.DelegatingDiffAdapter;
import app.menu.adapter.MenuAdapter;
import app.order.model.OrderStatus;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.order.tracking.ui.OrderTrackingItem;
import app.profile.Screens;
import app.restaurant.RestaurantMenuTest;
import app.start.StartApp;
import cta.placement.CtaPlacementItem;
import mirorex.CartItem;
import mirorex.MiroRexFragment;
import payment.card.form.PayPlacementItem;

/**
 * Issue 12, the food checkout: a signed-in user fills the
 * restaurant's basket with the menu rows' + button; the basket bar opens MiroRexFragment (CheckoutInjector's
 * presenters), which shows the dishes, totals, saved address and payment from the stand-in and hands the order on.
 */
@RunWith(StartApp.Host.class)
public class CheckoutTest {

    @Before
    public void resetStandIn() throws Exception {
        new RestaurantMenuTest().resetStandIn();
    }


    static <T> T item(RecyclerView list, Class<T> type) {
        for (Object row : ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems()) if (type.isInstance(row)) return type.cast(row);
        return null;
    }

    @Test
    public void basketBarOpensTheCheckoutWhichPlacesTheOrder() throws Exception {
        RestaurantMenuTest.signIn();
        RestaurantFragment screen = restaurant(1);
        MenuAdapter menu = menu(screen);
        int hummus = row(menu, "Hummus");
        View bar = screen.requireView().findViewById(R.id.overlayLayoutBasket);
        await("the restaurant's empty basket", () -> bar.getVisibility() == View.GONE);
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);       // the row's + button
        await("one in the basket", () -> bar.getVisibility() == View.VISIBLE && "1".equals(text(screen.requireView(), R.id.itemCountTv)));
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);       // 2 x AED 18 is above the AED 25 minimum
        await("two in the basket", () -> "2".equals(text(screen.requireView(), R.id.itemCountTv)));

        bar.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the basket bar opened nothing", next);
        ModalActivity checkoutScreen = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        MiroRexFragment[] checkout = new MiroRexFragment[1];
        await("the checkout", () -> (checkout[0] = shown(checkoutScreen.getSupportFragmentManager(), MiroRexFragment.class)) != null);
        RecyclerView list = checkout[0].requireView().findViewById(R.id.contentRv);
        await("the place-order button", () -> item(list, CtaPlacementItem.class) != null && item(list, PayPlacementItem.class) != null
                && !item(list, CtaPlacementItem.class).isLoading() && !item(list, PayPlacementItem.class).isLoading()
                && item(list, CtaPlacementItem.class).getText().length() > 0);

        CartItem.Dish dish = item(list, CartItem.Dish.class);
        assertEquals(List.of("Hummus", "2", "AED 36"), List.of(dish.getTitle(), dish.getCount(), dish.getPrice().toString()));
        // 36 less the 20% promotion, plus AED 5 delivery; the saved home address; the user's cash default.
        assertTrue(item(list, CartItem.Total.class).getPriceTotal().toString().endsWith("AED 33.80"));
        assertEquals(null, item(list, CartItem.Address.class).getError());
        assertTrue(item(list, CartItem.Address.class).getAddress().toString().startsWith("Home"));
        assertEquals("Place order AED 33.80", item(list, CtaPlacementItem.class).getText().toString());
        assertTrue(item(list, PayPlacementItem.class).getTitle().toString().toLowerCase().contains("cash"));

        checkout[0].getPresenter().placeOrder(132, 111, 222);              // the CTA's call (MiroRexFragment's request codes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent tracking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("placing opened no order tracking", tracking);
        assertEquals(ModalActivity.class.getName(), tracking.getComponent().getClassName());

        // Tracking (TrackingInjector's presenter) counts down, then creates the order at the stand-in and shows it.
        ModalActivity trackingScreen = Robolectric.buildActivity(ModalActivity.class, tracking).setup().get();
        OrderTrackingFragment4[] screen4 = new OrderTrackingFragment4[1];
        await("order tracking", () -> (screen4[0] = shown(trackingScreen.getSupportFragmentManager(), OrderTrackingFragment4.class)) != null);
        RecyclerView rows = screen4[0].requireView().findViewById(R.id.listRv);
        await("the placed order", () -> item(rows, OrderTrackingItem.Info.class) != null
                && item(rows, OrderTrackingItem.Info.class).getStatus() == OrderStatus.PENDING);   // the stand-in's status
        assertTrue(Screens.served("POST", "/v1/orders?tracking=v2"));
        assertTrue(item(rows, OrderTrackingItem.DetailsHeader.class).getTitle().matches(".*#\\d+"));
        assertEquals(List.of("Hummus", "AED 36"), List.of(item(rows, OrderTrackingItem.Dish.class).getTitle(), item(rows, OrderTrackingItem.Dish.class).getPrice().toString()));
    }
}
