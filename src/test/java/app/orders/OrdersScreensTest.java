package app.orders;

import static app.start.StartApp.find;
import static app.start.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.presentation.screens.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.basket.members.OrdersFragment;
import app.deeplink.NavigationTarget;
import app.orderdetails.ui.OrderDetailsFragment;
import app.presentation.base.BaseFragmentActivity;
import app.rating.RatingDialog;
import app.start.StartApp;

/**
 * Issue 13 through the running app against the servers' stand-in: the order history opened as Profile opens it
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

    /** Job: paged order history from v2/orders, newest first, the order just placed included. */
    @Test
    public void historyListsTheOrdersAtTheServer() throws Exception {
        FragmentActivity modal = open(main(), NavigationTarget.LaunchableTarget.OrderTarget.OrderDefault.INSTANCE);
        View root = shown(modal, OrdersFragment.class).requireView();
        String list = texts(root);
        assertTrue(list, list.startsWith("Al Safadi Grill\nStatus placed\nAED 54.60"));   // the order just placed, first
        assertTrue(list, list.contains("Napoli Pizza Co.\nMay 9, 2024\nAED 73.95"));
    }

    /** Job: a finished order's row opens its receipt (items, address, totals, id). */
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
        String shown = texts(shown(receipt, OrderDetailsFragment.class).requireView());
        assertTrue(shown, shown.contains("30002"));
        assertTrue(shown, shown.contains("Napoli Pizza Co."));
    }

    /** Job: the floating card on MainActivity shows the active order. */
    @Test
    public void theOrderCardShowsTheActiveOrder() throws Exception {
        String card = texts(child(main(), "oldOrderStatusView"));
        assertTrue(card, card.contains("Al Safadi Grill"));
    }

    /** Job: a delivered order's card, once dismissed, turns into the "rate your order" card. */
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
        ViewGroup sheetStars = (ViewGroup) ((ViewGroup) sheet.requireView()).getChildAt(2);
        ((ViewGroup) sheetStars.getChildAt(0)).getChildAt(4).performClick();
        StartApp.idle(10_000);
        withText(sheet.requireView(), "Submit").performClick();
        StartApp.idle(10_000);
        com.google.gson.JsonObject rated = Stand.get("v2/orders/" + placed).getAsJsonObject("rating");
        assertEquals(4, rated.get("food").getAsInt());
        assertEquals(5, rated.get("captain").getAsInt());
        assertEquals("[1]", rated.get("food_tags").toString());
        assertEquals("the food round's tag went with the captain's rating", "[]", rated.get("captain_tags").toString());
    }

    /** Job: cancelling picks a reason from v2/orders/reasons and sends it; the order ends cancelled at the server. */
    @Test
    public void cancellingSendsTheChosenReason() throws Exception {
        FragmentActivity modal = open(main(), new NavigationTarget.LaunchableTarget.OrderTarget.OrderCancellation(placed));
        View screen = shown(modal, com.calvator.now.app.presentation.screens.orders.cancellation.OrderCancellationFragment.class).requireView();
        find((View) withText(screen, "It is taking too long").getParent(), android.widget.RadioButton.class).performClick();
        StartApp.idle(10_000);
        find(child(modal, "orderCancellationBtn"), android.widget.Button.class).performClick();
        StartApp.await("the screen to close", modal::isFinishing);
        assertEquals("cancelled", Stand.get("v2/orders/" + placed).get("status").getAsString());
    }
}
