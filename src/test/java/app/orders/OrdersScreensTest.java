package app.orders;

import static app.start.StartApp.find;
import static app.start.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.design.views.RatingView;
import com.calvator.now.app.presentation.screens.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.basket.members.OrdersFragment;
import app.deeplink.NavigationTarget;
import app.orderdetails.ui.OrderDetailsFragment;
import app.presentation.base.BaseFragmentActivity;
import app.rating.RatingDialog;
import app.res.strings.StringResourceIds;
import app.start.StartApp;

/**
 * The order screens through the running app against the servers' stand-in: the order history opened as Profile opens it
 * (NavigationTarget OrderDefault from MainActivity into the modal screen), a finished order's receipt from its row,
 * and the order card on MainActivity: an active order's status, then the "rate your order" card of a delivered one.
 */
@RunWith(StartApp.Host.class)
public class OrdersScreensTest {
    private int placed;

    @Before
    public void placeAnOrder() throws Exception {
        app.profile.Screens.signIn();
        placed = Stand.placeFoodOrder();
    }

    private static MainActivity main() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        StartApp.idle(10_000);
        return main;
    }

    /** Opens target from host the way the app does, and builds the modal activity it starts. */
    private static FragmentActivity open(BaseFragmentActivity host, NavigationTarget target) throws Exception {
        host.navigateToSection(target);
        StartApp.idle(10_000);
        return follow();
    }

    private static FragmentActivity follow() throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        FragmentActivity modal = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        StartApp.idle(10_000);
        return modal;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity.getSupportFragmentManager().getFragments());
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View child(FragmentActivity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull(id, v);
        return v;
    }

    /** Paged order history from v2/orders, newest first, the order just placed included. */
    @Test
    public void historyListsTheOrdersAtTheServer() throws Exception {
        FragmentActivity modal = open(main(), NavigationTarget.LaunchableTarget.OrderTarget.OrderDefault.INSTANCE);
        assertNotNull(shown(modal, OrdersFragment.class));
        RecyclerView rows = (RecyclerView) child(modal, "ordersRv");
        String list = texts(rows);
        assertTrue(list, list.startsWith("Al Safadi Grill\nPlaced\nAED 54.60"));   // the order just placed, first
        assertTrue(list, list.contains("Napoli Pizza Co.\nMay 9, 2024\nAED 73.95"));
        assertTrue("the rows have no room in the list", rows.getHeight() > 0 && rows.getChildAt(1).getBottom() <= rows.getHeight());
    }

    /** A finished order's row opens its receipt (items, address, totals, id). */
    @Test
    public void aDeliveredOrdersRowOpensItsReceipt() throws Exception {
        FragmentActivity history = open(main(), NavigationTarget.LaunchableTarget.OrderTarget.OrderDefault.INSTANCE);
        RecyclerView rows = (RecyclerView) child(history, "ordersRv");
        View row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (texts(rows.getChildAt(i)).contains("Napoli Pizza Co.")) row = rows.getChildAt(i);
        }
        assertNotNull(texts(rows), row);
        row.performClick();
        StartApp.idle(10_000);
        FragmentActivity receipt = follow();
        View details = shown(receipt, OrderDetailsFragment.class).requireView();
        String shown = texts(details);
        assertTrue(shown, shown.contains("30002"));
        assertTrue(shown, shown.contains("Napoli Pizza Co."));
        View dish = withText(details, "Margherita");                      // the bill's dish, on screen
        assertTrue(dish != null && dish.isShown() && dish.getHeight() > 0 && dish.getBottom() > 0);
    }

    /** The floating card on MainActivity shows the active order, inset from the screen's edge; tapped, it opens the order's tracking. */
    @Test
    public void theOrderCardShowsTheActiveOrderAndOpensItsTracking() throws Exception {
        View card = child(main(), "oldOrderStatusView"), name = withText(card, "Al Safadi Grill");
        assertTrue(texts(card), name != null && name.getLeft() > 0);
        StartApp.tap(name);
        StartApp.idle(2_000);
        View tracking = shown(follow(), app.order.tracking.ui.OrderTrackingFragment4.class).requireView();
        StartApp.await("the order's tracking", () -> texts(tracking).contains("#" + placed + "\n"));
    }

    /** A delivered order's card, once dismissed, turns into the "rate your order" card. */
    @Test
    public void aDeliveredOrdersCardAsksForARating() throws Exception {
        Stand.setStatus(placed, "delivered");
        MainActivity main = main();
        View rating = child(main, "ratingOldLayout");
        assertTrue("no rating card", rating.isShown());
        ViewGroup stars = (ViewGroup) rating.findViewById(main.getResources().getIdentifier("ratingView", "id", main.getPackageName()));
        ((ViewGroup) stars.getChildAt(0)).getChildAt(3).performClick();
        StartApp.idle(10_000);
        RatingDialog sheet = shown(main, RatingDialog.class);
        assertEquals(placed, sheet.requireArguments().<app.order.model.Order>getParcelable("ORDER").getId());
        withText(sheet.requireView(), "Food was cold").performClick();
        withText(sheet.requireView(), "Submit").performClick();
        StartApp.idle(10_000);
        ((ViewGroup) find(sheet.requireView(), RatingView.class).getChildAt(0)).getChildAt(4).performClick();
        StartApp.idle(10_000);
        withText(sheet.requireView(), "Submit").performClick();
        StartApp.idle(10_000);
        com.google.gson.JsonObject rated = Stand.get("v2/orders/" + placed).getAsJsonObject("rating");
        assertEquals(4, rated.get("food").getAsInt());
        assertEquals(5, rated.get("captain").getAsInt());
        assertEquals("[1]", rated.get("food_tags").toString());
        assertEquals("the food round's tag went with the captain's rating", "[]", rated.get("captain_tags").toString());
    }

    /**
     * Five stars for the food and five for the captain are sent, and the sheet then offers the store rating;
     * the sheet shows the restaurant's image (the presenter hands its URL to showMerchantImage), not the URL.
     */
    @Test
    public void fiveStarsForFoodAndCaptainReachTheServer() throws Exception {
        Stand.setStatus(placed, "delivered");
        MainActivity main = main();
        View rating = child(main, "ratingOldLayout");
        ViewGroup stars = (ViewGroup) rating.findViewById(main.getResources().getIdentifier("ratingView", "id", main.getPackageName()));
        ((ViewGroup) stars.getChildAt(0)).getChildAt(4).performClick();
        StartApp.idle(10_000);
        RatingDialog sheet = shown(main, RatingDialog.class);
        assertTrue(find(sheet.requireView(), ImageView.class).isShown());
        assertFalse(texts(sheet.requireView()), texts(sheet.requireView()).contains("http"));
        withText(sheet.requireView(), "Submit").performClick();                 // the food round
        StartApp.idle(10_000);
        ((ViewGroup) find(sheet.requireView(), RatingView.class).getChildAt(0)).getChildAt(4).performClick();
        StartApp.idle(10_000);
        withText(sheet.requireView(), "Submit").performClick();                 // the captain round
        StartApp.idle(10_000);
        com.google.gson.JsonObject rated = Stand.get("v2/orders/" + placed).getAsJsonObject("rating");
        assertEquals(5, rated.get("food").getAsInt());
        assertEquals(5, rated.get("captain").getAsInt());
        assertTrue("no store rating offered", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(main.getString(StringResourceIds.rating_labelRatingFinishTitle)));
    }

    /** Cancelling picks a reason from v2/orders/reasons and sends it; the order ends cancelled at the server. */
    @Test
    public void cancellingSendsTheChosenReason() throws Exception {
        FragmentActivity modal = open(main(), new NavigationTarget.LaunchableTarget.OrderTarget.OrderCancellation(placed));
        View screen = shown(modal, com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment.class).requireView();
        View chosen = (View) withText(screen, "It is taking too long").getParent();
        chosen.performClick();                                                  // the row takes the tap, not its radio
        StartApp.idle(10_000);
        assertTrue(find(chosen, RadioButton.class).isChecked());
        assertFalse("the first reason stays checked",
                find((View) withText(screen, "I ordered by mistake").getParent(), RadioButton.class).isChecked());
        find(child(modal, "orderCancellationBtn"), android.widget.Button.class).performClick();
        StartApp.await("the screen to close", modal::isFinishing);
        assertEquals("cancelled", Stand.get("v2/orders/" + placed).get("status").getAsString());
    }
}
