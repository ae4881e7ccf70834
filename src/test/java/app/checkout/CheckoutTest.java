/*
 * Drives a food order from the menu to tracking. The test adds Hummus twice through the restaurant
 * screen's add handler, taps the basket bar and builds the ModalActivity from the recorded intent.
 * It reads the checkout's rows from its list adapter, then calls placeOrder on the presenter. It
 * follows the next intent to the tracking screen and waits for a PENDING order. The helpers item
 * and rowOf find rows by the class of the adapter's items, so both assume the list's adapter is a
 * DelegatingDiffAdapter.
 */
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import address.listpicker.AddressPickerFragment;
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
 * The food checkout: a signed-in user fills the
 * restaurant's basket with the menu rows' + button; the basket bar opens MiroRexFragment (CheckoutInjector's
 * presenters), which shows the dishes, totals, saved address and payment from the stand-in and hands the order on.
 */
@RunWith(StartApp.Host.class)
public class CheckoutTest {

    @Before
    public void resetStandIn() throws Exception {
        // Reuses the restaurant menu tests' reset, so the signed-in user, restaurant 1 and its
        // menu start as those shared helpers expect.
        new RestaurantMenuTest().resetStandIn();
    }


    /**
     * Scans the adapter's items in order and returns the first instance of type, or null when none
     * matches.
     */
    static <T> T item(RecyclerView list, Class<T> type) {
        for (Object row : ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems()) if (type.isInstance(row)) return type.cast(row);
        return null;
    }

    /** The row that shows the list's first item of the type, scrolled into view. */
    static View rowOf(RecyclerView list, Class<?> type) throws InterruptedException {
        // If no item has the type, item returns null and indexOf gives -1. No holder ever exists
        // at -1, so the wait below cannot succeed.
        int at = ((DelegatingDiffAdapter<?>) list.getAdapter()).getItems().indexOf(item(list, type));
        list.scrollToPosition(at);
        // The short idle lets the scroll lay out rows before the view holder is looked up.
        StartApp.idle(100);
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        await("the row of " + type.getSimpleName(), () -> (holder[0] = list.findViewHolderForAdapterPosition(at)) != null);
        return holder[0].itemView;
    }

    @Test
    public void basketBarOpensTheCheckoutWhichPlacesTheOrder() throws Exception {
        RestaurantMenuTest.signIn();
        RestaurantFragment screen = restaurant(1);
        MenuAdapter menu = menu(screen);
        int hummus = row(menu, "Hummus");
        View bar = screen.requireView().findViewById(R.id.overlayLayoutBasket);
        RestaurantMenuTest.awaitBasket(screen);
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);       // the row's + button
        // The basket bar shows only once something is in the basket, so this waits for both the
        // bar and a count of 1.
        await("one in the basket", () -> bar.getVisibility() == View.VISIBLE && "1".equals(text(screen.requireView(), R.id.itemCountTv)));
        screen.onItemAddClick(menu.getMenuItemAt(hummus), hummus);       // 2 x AED 18 is above the AED 25 minimum
        await("two in the basket", () -> "2".equals(text(screen.requireView(), R.id.itemCountTv)));

        // Under Robolectric the click only records the started intent. The test then builds the
        // checkout activity from that intent itself.
        bar.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the basket bar opened nothing", next);
        ModalActivity checkoutScreen = Robolectric.buildActivity(ModalActivity.class, next).setup().get();
        MiroRexFragment[] checkout = new MiroRexFragment[1];
        await("the checkout", () -> (checkout[0] = shown(checkoutScreen.getSupportFragmentManager(), MiroRexFragment.class)) != null);
        RecyclerView list = checkout[0].requireView().findViewById(R.id.contentRv);
        // Waits until the place-order and payment rows both exist, neither is loading, and the
        // button has text. Only then are the totals and labels below settled.
        await("the place-order button", () -> item(list, CtaPlacementItem.class) != null && item(list, PayPlacementItem.class) != null
                && !item(list, CtaPlacementItem.class).isLoading() && !item(list, PayPlacementItem.class).isLoading()
                && item(list, CtaPlacementItem.class).getText().length() > 0);

        CartItem.Dish dish = item(list, CartItem.Dish.class);
        // 2 × AED 18 gives the dish price AED 36. The total traced next is 36 − 7.20 (20%) + 5
        // delivery = AED 33.80.
        assertEquals(List.of("Hummus", "2", "AED 36"), List.of(dish.getTitle(), dish.getCount(), dish.getPrice().toString()));
        // 36 less the 20% promotion, plus AED 5 delivery; the saved home address; the user's cash default.
        assertTrue(item(list, CartItem.Total.class).getPriceTotal().toString().endsWith("AED 33.80"));
        // A null error means the saved address is accepted for this delivery.
        assertEquals(null, item(list, CartItem.Address.class).getError());
        assertTrue(item(list, CartItem.Address.class).getAddress().toString().startsWith("Home"));
        // The button's label repeats the same AED 33.80 as the total row.
        assertEquals("Place order AED 33.80", item(list, CtaPlacementItem.class).getText().toString());
        // Lower-casing makes the check independent of how the payment title is capitalised.
        assertTrue(item(list, PayPlacementItem.class).getTitle().toString().toLowerCase().contains("cash"));

        // Each row shows what it holds where a finger can reach it: the dish's count buttons, the promo code's
        // apply button, the address, which opens the "Deliver to" sheet with its list, and the place-order button.
        View dishRow = rowOf(list, CartItem.Dish.class);
        StartApp.assertShown(dishRow.findViewById(R.id.incIv));
        StartApp.assertShown(dishRow.findViewById(R.id.decIv));
        assertEquals("2", text(dishRow, R.id.countTv));
        View apply = rowOf(list, CartItem.Promo.class).findViewById(R.id.submitBtn);
        StartApp.assertShown(apply);
        assertEquals("Apply", ((android.widget.Button) apply).getText().toString());
        StartApp.tap(rowOf(list, CartItem.Address.class).findViewById(R.id.addressTv));
        AddressPickerFragment[] sheet = new AddressPickerFragment[1];
        // The fragment can be found before its view is created, so the wait also requires getView
        // to be non-null before the title is read.
        await("the address sheet", () -> (sheet[0] = shown(checkoutScreen.getSupportFragmentManager(), AddressPickerFragment.class)) != null
                && sheet[0].getView() != null);
        assertEquals("Deliver to", text(sheet[0].requireView(), R.id.titleTv));
        StartApp.assertShown(sheet[0].requireView().findViewById(R.id.addressesRv));
        // Dismissing the sheet keeps it from covering the checkout before the place-order row is
        // checked.
        sheet[0].dismiss();
        StartApp.assertShown(rowOf(list, CtaPlacementItem.class).findViewById(R.id.proceedBtn));

        checkout[0].getPresenter().placeOrder(132, 111, 222);              // the CTA's call (MiroRexFragment's request codes)
        // Running the main looper for 500 ms lets the work placeOrder posts complete, so the
        // tracking activity start gets recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent tracking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("placing opened no order tracking", tracking);
        assertEquals(ModalActivity.class.getName(), tracking.getComponent().getClassName());

        // Tracking (TrackingInjector's presenter) counts down, then creates the order at the stand-in and shows it.
        ModalActivity trackingScreen = Robolectric.buildActivity(ModalActivity.class, tracking).setup().get();
        OrderTrackingFragment4[] screen4 = new OrderTrackingFragment4[1];
        await("order tracking", () -> (screen4[0] = shown(trackingScreen.getSupportFragmentManager(), OrderTrackingFragment4.class)) != null);
        RecyclerView rows = screen4[0].requireView().findViewById(R.id.listRv);
        // The set gathers every nickname seen across polls, so an address shown only briefly still
        // counts in the check below.
        Set<String> shown = new HashSet<>();   // the addresses the row shows on the way
        await("the placed order", () -> {
            OrderTrackingItem.Info info = item(rows, OrderTrackingItem.Info.class);
            if (info != null) shown.add(info.getAddressNickname());
            return info != null && info.getStatus() == OrderStatus.PENDING;   // the stand-in's status
        });
        assertTrue("delivered to the restaurant's area: " + shown, !shown.contains("Jumeirah Lake Towers"));
        assertTrue(Screens.served("POST", "/v1/orders?tracking=v2"));
        // The header title must end in # followed by digits, i.e. the placed order's number.
        assertTrue(item(rows, OrderTrackingItem.DetailsHeader.class).getTitle().matches(".*#\\d+"));
        // Tracking lists the dish at its undiscounted AED 36; the promotion shows only in the
        // checkout total.
        assertEquals(List.of("Hummus", "AED 36"), List.of(item(rows, OrderTrackingItem.Dish.class).getTitle(), item(rows, OrderTrackingItem.Dish.class).getPrice().toString()));
    }
}
