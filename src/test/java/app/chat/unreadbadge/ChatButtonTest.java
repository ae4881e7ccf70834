package app.chat.unreadbadge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calvator.chat.uicomponents.CountingFloatingActionButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.desk.android.DeskStandIn;

import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.chat.state.ChatFragment;
import app.deeplink.NavigationTarget;
import app.profile.Screens;
import app.start.StartApp;

/**
 * Issue 20: the main screen's chat button (OverallChatsButtonPresenter with ForceHideChatListView):
 * with the chat flag on, a signed-in user's active order gets its support ticket and the button shows,
 * counting the agent's unread messages; a tap opens that ticket's chat over the main screen. The
 * user's orders delivered long ago get no ticket. The order details screen's button opens the
 * order's chat the same way.
 */
@RunWith(StartApp.Host.class)
public class ChatButtonTest {

    @After
    public void tearDown() throws Exception {
        Screens.stub("POST", "__stub/reset");   // order 30002 back to delivered
        FirebaseRemoteConfigStandIn.reset();
        SendBirdStandIn.reset();
        DeskStandIn.reset();
    }

    /** Chat on, the stand-in's user signed in, their order 30002 on its way (30001 stays delivered in 2024). */
    private static void activeOrderWithChat() throws Exception {
        FirebaseRemoteConfigStandIn.publish("feature_flag_chat", "true");
        StartApp.refreshRemoteConfig();
        Screens.signIn();
        Screens.stub("POST", "__stub/orders/30002/status?status=on-the-way");
    }

    @Test
    public void anActiveOrdersTicketShowsTheButtonWithItsUnreadCountAndATapOpensItsChat() throws Exception {
        activeOrderWithChat();

        Activity main = new StartApp().open(null);
        CountingFloatingActionButton button = main.findViewById(com.calvator.now.app.R.id.chatBtn);
        StartApp.await("the chat button", () -> button.getVisibility() == View.VISIBLE);
        List<String> tickets = DeskStandIn.ticketChannelUrls();
        assertEquals(1, tickets.size());
        assertEquals("30002", DeskStandIn.customFields(tickets.get(0)).get("order-id"));

        DeskStandIn.assignAgent(tickets.get(0), "agent-1", "Sara");
        DeskStandIn.sendAgentMessage(tickets.get(0), "Your order is on its way");
        // unread: the ticket's assignment notice and the agent's message
        StartApp.await("the unread count", () -> button.getCount() == 2);

        button.performClick();
        StartApp.idle(1000);
        assertTrue(String.valueOf(Screens.shown((FragmentActivity) main)), Screens.shown((FragmentActivity) main) instanceof ChatFragment);
    }

    /** The order details screen's own button (ChatButtonPresenterDelegate with ForceHideChatView). */
    @Test
    public void theOrderDetailsButtonOpensTheOrdersChat() throws Exception {
        activeOrderWithChat();
        FragmentActivity details = Screens.open(new NavigationTarget.LaunchableTarget.OrderTarget.OrderDetails(30002, null));
        CountingFloatingActionButton button = details.findViewById(com.calvator.now.app.R.id.chatBtn);
        StartApp.await("the order's ticket", () -> DeskStandIn.ticketChannelUrls().size() == 1);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        StartApp.idle(1000);
        assertTrue(String.valueOf(Screens.shown(details)), Screens.shown(details) instanceof ChatFragment);
    }
}
