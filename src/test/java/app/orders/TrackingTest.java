package app.orders;

import static app.start.StartApp.await;
import static app.restaurant.RestaurantMenuTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.chat.captain.presentation.CaptainChatActivity;
import com.calvator.now.app.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.debug.ui.DebugFragment;
import app.deeplink.DefaultAppSectionFactory;
import app.deeplink.NavigationTarget;
import app.di.component.AppComponent;
import app.list.delegate.DelegatingDiffAdapter;
import app.order.tracking.ui.OrderTrackingFragment3;
import app.order.tracking.ui.OrderTrackingFragment4;
import app.order.tracking.ui.OrderTrackingItem;
import app.profile.Screens;
import app.resources4.HelpCentreFragment;
import app.start.StartApp;

/**
 * Order tracking and its help: an order the user placed opens in tracking the way the history and the
 * status card route to it (OrderScreen with its id: the presenter loads it from the stand-in), and tracking's help
 * opens the help centre with the stand-in's FAQs and the active-order card; the flag-off route (OrderTracking) opens
 * the first tracking screen with the same order, whose status card opens the debug screen. An order on its way is
 * confirmed delivered from tracking.
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TrackingTest {

    @After
    public void experimentOff() throws InterruptedException {
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    /**
     * An order on its way shows its captain in tracking (with the captain chat on in remote config),
     * and the captain's chat opens from that row.
     */
    @Test
    public void trackingShowsTheCaptainAndOpensTheCaptainChat() throws Exception {
        FirebaseRemoteConfigStandIn.publish("preorder_enabled", "true");   // captain chat on food orders (CaptainChatFactory)
        StartApp.refreshRemoteConfig();
        AppComponent app = Screens.signIn();
        int id = Stand.placeFoodOrder();
        Stand.setStatus(id, "on-the-way");
        FragmentActivity screen = Screens.open((NavigationTarget.LaunchableTarget)
                new DefaultAppSectionFactory(app.getFeedManager()).orderDetails(id, null));
        RecyclerView rows = shown(screen.getSupportFragmentManager(), OrderTrackingFragment4.class).requireView().findViewById(R.id.listRv);
        await("the captain with his chat", () -> captain(rows) != null && captain(rows).getChat() == OrderTrackingItem.Captain.ChatType.CALVATOR);
        int at = ((DelegatingDiffAdapter<?>) rows.getAdapter()).getItems().indexOf(captain(rows));
        rows.scrollToPosition(at);
        StartApp.idle(500);
        View row = rows.getLayoutManager().findViewByPosition(at);
        assertTrue(StartApp.texts(row), StartApp.texts(row).contains("Imran K."));
        StartApp.write(screen.getWindow().getDecorView(), new java.io.File("target/screens"), "tracking-captain");
        // the collapsed sheet shows its whole peek (320dp) above the action buttons at the screen's bottom, the captain's row in it
        View sheet = screen.findViewById(R.id.suggestedBottomSheet), buttons = screen.findViewById(R.id.cancelledActionsContainer);
        assertTrue("the action buttons cover the sheet's peek", top(buttons) - top(sheet) >= 320 * sheet.getResources().getDisplayMetrics().density);
        assertTrue("the captain row is under the action buttons", bottom(row) <= top(buttons));
        StartApp.tap(row.findViewById(R.id.chatBtn));
        StartApp.idle(2_000);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the chat button opened nothing", chat);
        assertEquals(CaptainChatActivity.class.getName(), chat.getComponent().getClassName());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    private static OrderTrackingItem.Captain captain(RecyclerView rows) {
        for (Object row : ((DelegatingDiffAdapter<?>) rows.getAdapter()).getItems())
            if (row instanceof OrderTrackingItem.Captain) return (OrderTrackingItem.Captain) row;
        return null;
    }

    @Test
    public void trackingLoadsThePlacedOrderAndItsHelpOpensTheHelpCentre() throws Exception {
        AppComponent app = Screens.signIn();
        int id = Stand.placeFoodOrder();
        FragmentActivity screen = Screens.open((NavigationTarget.LaunchableTarget)
                new DefaultAppSectionFactory(app.getFeedManager()).orderDetails(id, null));
        OrderTrackingFragment4 tracking = shown(screen.getSupportFragmentManager(), OrderTrackingFragment4.class);
        assertNotNull("no order tracking", tracking);
        RecyclerView rows = tracking.requireView().findViewById(R.id.listRv);
        await("the order", () -> header(rows) != null);
        assertEquals("#" + id, header(rows).getTitle().replaceAll(".*(#\\d+)$", "$1"));

        tracking.requireView().findViewById(R.id.helpTv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("help opened nothing", next);
        HelpCentreFragment help = shown(Screens.modal(next).getSupportFragmentManager(), HelpCentreFragment.class);
        assertNotNull("help opened no help centre", help);
        // The help centre's active-order card goes in through FloatingCardHost.
        assertNotNull(shown(help.getChildFragmentManager(), app.checkout.members.OrderStatusFragment.class));
        RecyclerView faqs = help.requireView().findViewById(R.id.faqsRv);
        await("the FAQs", () -> faqs.getAdapter().getItemCount() > 0);
        StartApp.idle(500);
        View third = faqs.getChildAt(2);   // the questions one under another, each row as high as its question
        StartApp.tap(third.findViewById(R.id.questionTv));
        StartApp.assertShown(third.findViewById(R.id.answerTv));

        // With the feed flag off the app routes an order to OrderTracking: OrderTrackingFragment3 (TrackingInjector.forFragment3).
        OrderTrackingFragment3 first = shown(Screens.open(new NavigationTarget.LaunchableTarget.OrderTarget.OrderTracking(id, null, null, null))
                .getSupportFragmentManager(), OrderTrackingFragment3.class);
        TextView nickname = first.requireView().findViewById(R.id.deliveryAddressNicknameTv);
        await("the order in the first tracking screen", () -> "Home".contentEquals(nickname.getText()));
        // The status card's two-finger press held 10 s opens the debug screen (host → SectionNavigator → ModalActivity).
        View card = first.requireView().findViewById(R.id.oldOrderStatusView);
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN, 0, 0, 0));
        StartApp.idle(10_100);
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the long press opened nothing", next);
        assertNotNull(shown(Screens.modal(next).getSupportFragmentManager(), DebugFragment.class));
    }

    @Test
    public void confirmingDeliveryMarksTheOrderDeliveredAndOffersRating() throws Exception {
        AppComponent app = Screens.signIn();
        int id = Stand.placeFoodOrder();
        Stand.setStatus(id, "on-the-way");
        FragmentActivity screen = Screens.open((NavigationTarget.LaunchableTarget)
                new DefaultAppSectionFactory(app.getFeedManager()).orderDetails(id, null));
        View tracking = shown(screen.getSupportFragmentManager(), OrderTrackingFragment4.class).requireView();
        View confirm = tracking.findViewById(R.id.confirmDeliveryBtn);
        await("the confirm button", () -> confirm.getVisibility() == View.VISIBLE);
        confirm.findViewById(R.id.button).performClick();   // ProgressButton hands its listener to its inner button
        await("the delivered order", () -> tracking.findViewById(R.id.rateBtn).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, confirm.getVisibility());
        assertEquals("delivered", Stand.get("v2/orders/" + id).get("status").getAsString());
        // the finished order's sheet fills the screen below the toolbar, whose close leaves tracking
        StartApp.idle(500);
        View toolbar = tracking.findViewById(R.id.toolbar);
        assertTrue("the sheet covers the toolbar", top(tracking.findViewById(R.id.suggestedBottomSheet)) >= bottom(toolbar));
        StartApp.tap(StartApp.find(toolbar, android.widget.ImageButton.class));
        await("tracking to close", screen::isFinishing);
    }

    private static OrderTrackingItem.DetailsHeader header(RecyclerView rows) {
        for (Object row : ((DelegatingDiffAdapter<?>) rows.getAdapter()).getItems())
            if (row instanceof OrderTrackingItem.DetailsHeader) return (OrderTrackingItem.DetailsHeader) row;
        return null;
    }
}
