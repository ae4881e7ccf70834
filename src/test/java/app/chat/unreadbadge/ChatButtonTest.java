package app.chat.unreadbadge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvator.chat.uicomponents.CountingFloatingActionButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.android.UserMessage;
import com.sendbird.desk.android.DeskStandIn;

import java.io.File;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.chat.state.ChatFragment;
import app.deeplink.NavigationTarget;
import app.profile.Screens;
import app.start.StartApp;

/**
 * The main screen's chat button (OverallChatsButtonPresenter with ForceHideChatListView):
 * with the chat flag on, a signed-in user's active order gets its support ticket and the button shows,
 * counting the agent's unread messages; a tap opens that ticket's chat over the main screen. The
 * user's orders delivered long ago get no ticket. The order details screen's button opens the
 * order's chat the same way.
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        StartApp.write(main.getWindow().getDecorView(), new File("target/screens"), "chat-badge");
        // the badge is drawn in the button's top end corner: the unread red, its count in white
        Bitmap drawn = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(drawn));
        int badgeSide = Math.round(16 * main.getResources().getDisplayMetrics().density);
        assertTrue("no badge drawn", hasPixel(drawn, button.getWidth() - badgeSide, 0, badgeSide, badgeSide, 0xFFD32F2F));
        assertTrue("no count drawn", hasPixel(drawn, button.getWidth() - badgeSide, 0, badgeSide, badgeSide, 0xFFFFFFFF));

        button.performClick();
        StartApp.idle(1000);
        Fragment chat = Screens.shown((FragmentActivity) main);
        assertTrue(String.valueOf(chat), chat instanceof ChatFragment);
        // the chat covers the order card and the tabs, shows the messages and sends what is typed
        assertTrue("the order card is drawn over the chat", chat.requireView().getHeight() == main.getWindow().getDecorView().findViewById(android.R.id.content).getHeight());
        StartApp.await("the agent's message", () -> StartApp.texts(chat.requireView()).contains("Your order is on its way"));
        EditText input = chat.requireView().findViewById(com.calvator.now.app.R.id.messageEt);
        assertTrue("the message field shows", input.isShown() && input.getHeight() > 0);
        input.setText("Thanks, I'll wait");
        chat.requireView().findViewById(com.calvator.now.app.R.id.sendBtn).performClick();
        StartApp.await("the message sent", () -> {
            List<BaseMessage> all = SendBirdStandIn.messages(tickets.get(0));
            BaseMessage last = all.get(all.size() - 1);
            return last instanceof UserMessage && "Thanks, I'll wait".equals(((UserMessage) last).getMessage());
        });
        StartApp.await("the message shown", () -> StartApp.texts(chat.requireView()).contains("Thanks, I'll wait"));
        StartApp.write(main.getWindow().getDecorView(), new File("target/screens"), "chat-care");

        // the agent asks for a rating: the stars show, the fourth one tapped and sent rates the chat 4
        DeskStandIn.requestSatisfaction(tickets.get(0), "Rate us");
        StartApp.await("the rating question", () -> chat.requireView().findViewById(com.calvator.now.app.R.id.fourthStarIv) != null);
        android.widget.ImageButton fourth = chat.requireView().findViewById(com.calvator.now.app.R.id.fourthStarIv);
        assertTrue("the star shows no image", fourth.getDrawable() != null);
        assertTrue("the rating asks no question", StartApp.texts(chat.requireView()).contains("How was your chat with us?"));
        StartApp.tap(fourth);
        StartApp.tap(chat.requireView().findViewById(com.calvator.now.app.R.id.submitBtn));
        StartApp.await("the rating sent", () -> Integer.valueOf(4).equals(DeskStandIn.satisfactionScore(tickets.get(0))));
        StartApp.write(main.getWindow().getDecorView(), new File("target/screens"), "chat-rating");
    }

    private static boolean hasPixel(Bitmap bitmap, int left, int top, int width, int height, int argb) {
        for (int x = Math.max(0, left); x < Math.min(bitmap.getWidth(), left + width); x++)
            for (int y = Math.max(0, top); y < Math.min(bitmap.getHeight(), top + height); y++)
                if (bitmap.getPixel(x, y) == argb) return true;
        return false;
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
