/*
 * Drives the captain chat end to end on Robolectric: a customer is connected through ChatSdk's
 * chat provider, a SingleCaptainChat creates the booking's channel and then starts
 * CaptainChatActivity, and the test builds that activity from the started intent. Messages are
 * seeded and read back through SendBirdStandIn, so what the screen shows and what it sends can
 * both be checked against the channel's stored history. Each test must connect the customer and
 * run create before openChat, because openChat's intent is only captured after the channel exists.
 * Layout checks use window coordinates from the shared top helper.
 */
package app.chat.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calvator.chat.captain.presentation.CaptainChatActivity;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.android.UserMessage;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.chat.captain.params.ChatChannelManager;
import app.chat.ui2.QuickResponseButton;
import app.chat.di.module.CaptainChatProvidersKt;
import app.chat.message.ChatUser;
import app.chat.message.ResultCallback;
import app.order.model.Captain;
import app.ordertracking.chat.SingleCaptainChat;
import app.start.StartApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The captain chat as the tracking screen's session opens it (SingleCaptainChat over the
 * app's ChatSdk manager): the booking's channel with the captain, the screen with his name, the
 * history, and a message typed and sent or picked from the quick replies.
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CaptainChatTest {

    @After
    public void tearDown() {
        // Clears the users, channels and messages registered in SendBirdStandIn so the next test
        // starts from an empty chat backend.
        SendBirdStandIn.reset();
    }

    @Test
    public void theTrackingChatOpensTheCaptainsChannelWithItsHistoryAndSends() throws Exception {
        // Both users must exist in SendBirdStandIn before connecting or creating a channel,
        // because the connection and the channel both refer to these ids.
        SendBirdStandIn.registerUser("CUST-501", "Maya");
        SendBirdStandIn.registerUser("CAPT-9", "Omar");
        // Collects the callback's outcome, either the ChatUser or the exception, so the assertion
        // below can print whichever one arrived.
        List<Object> connected = new ArrayList<>();
        ((ChatChannelManager) ChatSdk.INSTANCE.chatProvider()).connectUser("CUST-501", "", new ResultCallback<ChatUser>() {
            @Override public void onSuccess(ChatUser user) { connected.add(user); }
            @Override public void onError(Exception e) { connected.add(e); }
        });
        // The connect callback is posted to the main looper; without idling it, the list would
        // still be empty when checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry that is a ChatUser means the connection succeeded once; an exception
        // or a second callback fails here, and the list is printed as the message.
        assertTrue(String.valueOf(connected), connected.size() == 1 && connected.get(0) instanceof ChatUser);

        SingleCaptainChat session = new SingleCaptainChat(new Captain("9", "Omar", "0501234567", null, null), 42,
                CaptainChatProvidersKt.provideChatService(ChatSdk.INSTANCE.chatManager()));
        // runBlocking lets Java call the suspend function create by passing the continuation c
        // through; create must report true before any channel lookup.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> session.create(c)));
        // The captain's first channel is the one create just made, because tearDown leaves no
        // earlier channels behind.
        String channel = SendBirdStandIn.channelsOf("CAPT-9").get(0).getUrl();
        // Seeded before the screen opens, so the message has to arrive through the history load
        // rather than as a live event.
        SendBirdStandIn.sendUserMessage(channel, "CAPT-9", "I am outside", "", "");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> session.openChat(c));
        // openChat starts the screen with an intent; Robolectric records it instead of launching
        // it, so it is fetched here and then built by hand.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CaptainChatActivity.class.getName(), open.getComponent().getClassName());
        CaptainChatActivity screen = Robolectric.buildActivity(CaptainChatActivity.class, open).setup().get();
        // Gives the main looper 200 ms of queued and delayed work, such as the history load and
        // the title update, before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("Omar", String.valueOf(screen.getSupportActionBar().getTitle()));
        String shown = StartApp.texts(screen.findViewById(android.R.id.content));
        // texts joins the shown strings with newlines, so splitting and using contains requires a
        // whole line equal to the message, not just a substring.
        assertTrue(shown, java.util.Arrays.asList(shown.split("\n")).contains("I am outside"));

        // toolbar at the top, the messages under it, the input at the bottom
        View toolbar = screen.findViewById(com.calvator.now.app.R.id.toolbar);
        View messages = screen.findViewById(com.calvator.now.app.R.id.chatMessages);
        View send = screen.findViewById(com.calvator.now.app.R.id.btnSend);
        View root = screen.findViewById(android.R.id.content);
        // The toolbar's top must equal the content root's top, and its height must be above zero.
        assertTrue("toolbar " + top(toolbar), top(toolbar) == top(root) && toolbar.getHeight() > 0);
        // The message list must begin at or below the toolbar's bottom edge, so the two do not
        // overlap.
        assertTrue("messages " + top(messages), top(messages) >= top(toolbar) + toolbar.getHeight() && messages.getHeight() > 0);
        // The send button's bottom edge must fall in the lower half of the root: with the root at
        // top 50 and height 1000, it must end below 550.
        assertTrue("send " + top(send), send.getHeight() > 0 && top(send) + send.getHeight() > top(root) + root.getHeight() / 2);
        ((TextView) screen.findViewById(com.calvator.now.app.R.id.txtChatMessage)).setText("  Coming down ");
        // The text was typed with spaces around it, and the stored message below is expected to be
        // trimmed.
        send.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<BaseMessage> stored = SendBirdStandIn.messages(channel);
        BaseMessage last = stored.get(stored.size() - 1);
        assertEquals("Coming down", ((UserMessage) last).getMessage());
        // The sender is the customer connected at the start, not the captain whose channel it is.
        assertEquals("CUST-501", last.getSender().getUserId());

        // the customer's quick replies, from the chat's S3 file (stubs/data/server/quick-responses.json); a tap sends one
        StartApp.await("the quick replies", () -> StartApp.find(screen.getWindow().getDecorView(), QuickResponseButton.class) != null);
        QuickResponseButton reply = StartApp.find(screen.getWindow().getDecorView(), QuickResponseButton.class);
        assertEquals("I'm coming down now", String.valueOf(reply.getText()));
        reply.performClick();
        StartApp.idle(200);
        stored = SendBirdStandIn.messages(channel);
        // A tap on the reply must store its text as a new last message in the same channel.
        assertEquals("I'm coming down now", ((UserMessage) stored.get(stored.size() - 1)).getMessage());
        java.util.ArrayList<View> earlier = new java.util.ArrayList<>(), latest = new java.util.ArrayList<>();   // the latest under the earlier ones
        messages.findViewsWithText(earlier, "I am outside", View.FIND_VIEWS_WITH_TEXT);
        messages.findViewsWithText(latest, "I'm coming down now", View.FIND_VIEWS_WITH_TEXT);
        // Compares vertical positions: the newer reply's top edge must be lower in the window than
        // the older message's top edge.
        assertTrue("the latest message shows above the earlier ones", top(latest.get(0)) > top(earlier.get(0)));
        // Saves a rendering of the whole window under target/screens as chat-captain.
        StartApp.write(screen.getWindow().getDecorView(), new File("target/screens"), "chat-captain");
    }

    @Test
    public void adminAndFileMessagesInTheChannelLeaveTheHistoryAndLiveMessagesShown() throws Exception {
        SendBirdStandIn.registerUser("CUST-501", "Maya");
        SendBirdStandIn.registerUser("CAPT-9", "Omar");
        ((ChatChannelManager) ChatSdk.INSTANCE.chatProvider()).connectUser("CUST-501", "", new ResultCallback<ChatUser>() {
            @Override public void onSuccess(ChatUser user) { }
            @Override public void onError(Exception e) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        SingleCaptainChat session = new SingleCaptainChat(new Captain("9", "Omar", "0501234567", null, null), 42,
                CaptainChatProvidersKt.provideChatService(ChatSdk.INSTANCE.chatManager()));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> session.create(c)));
        String channel = SendBirdStandIn.channelsOf("CAPT-9").get(0).getUrl();
        SendBirdStandIn.sendAdminMessage(channel, "Chat started", "", "");
        // A file message from the captain, with a name, a MIME type, a size and a URL, mixed into
        // the history.
        SendBirdStandIn.sendFileMessage(channel, "CAPT-9", "door.jpg", "image/jpeg", 10, "https://files.example/door.jpg");
        SendBirdStandIn.sendUserMessage(channel, "CAPT-9", "I am outside", "", "");

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> session.openChat(c));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CaptainChatActivity screen = Robolectric.buildActivity(CaptainChatActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The history must still render the user message even though admin and file messages sit
        // before it in the channel.
        assertTrue(StartApp.texts(screen.findViewById(android.R.id.content)).contains("I am outside"));

        SendBirdStandIn.sendAdminMessage(channel, "Captain is nearby", "", "");
        SendBirdStandIn.sendUserMessage(channel, "CAPT-9", "At the gate", "", "");
        // These arrive while the screen is open, so they take the live path and not the history
        // load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(StartApp.texts(screen.findViewById(android.R.id.content)).contains("At the gate"));
    }

    /**
     * Returns the view's top edge in window coordinates: getLocationInWindow fills x then y, and
     * only y is used.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
