/*
 * Runs a care-chat push through the app's messaging service as Firebase would deliver it, then
 * follows the notification's tap into ChatActivity. The setup signs a user in through the app
 * graph's UserManager, opens a Desk ticket with a question and an agent's answer, and builds the
 * sendbird payload from that ticket's channel. The service shows one notification whose content
 * intent starts ChatActivity; the test builds that activity from the captured intent and waits
 * until its list adapter holds the ticket's history. The ticket must exist before the push,
 * because the payload names its channel.
 */
package app.chat.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.chat.care.presentation.chat.ChatActivity;
import com.calvator.superapp.core.push.SuperMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonParser;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.desk.android.DeskStandIn;
import com.sendbird.desk.android.SendBirdDesk;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.adapter.MultiTypeAdapter;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.Token;
import app.user.model.User;
import payment.DefaultPayment;

/**
 * A care-chat push handed to the app's FCM service as Firebase does, the
 * notification it shows, and its tap opening the support chat (ChatActivity's ChatFragment with its
 * presenter from the app graph) on the ticket's history.
 */
@RunWith(StartApp.Host.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPushTest {

    @After
    public void tearDown() {
        // Both backends are cleared after each test so tickets, channels and messages don't carry
        // over.
        SendBirdStandIn.reset();
        DeskStandIn.reset();
    }

    @Test
    public void aChatPushShowsANotificationWhoseTapOpensTheTicketChat() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Signs the customer in through the graph's UserManager, with a token whose expiry is set
        // one hour past the current clock.
        AppComponentHolder.INSTANCE.component().getUserManager().updateUser(new User("501", "customer", "Maya",
                null, null, "uuid-501", new DefaultPayment(null, "cash", null), null, null,
                new Token("token-501", null, new Date(System.currentTimeMillis() + 3_600_000))));
        // the customer's ticket for order 42, with the agent's answer
        SendBirdDesk.init();
        SendBirdDesk.authenticate("501", "", null);
        // customFields is itself a JSON string inside the request body, hence the double escaping;
        // its one field sets order-id to 42.
        String ticket = DeskStandIn.post("/tickets/", "{\"channelName\":\"Order 42\",\"customFields\":\"{\\\"order-id\\\":\\\"42\\\"}\"}");
        // The Desk response carries the SendBird channel that backs the ticket; every message and
        // the push below refer to that URL.
        String channelUrl = JsonParser.parseString(ticket).getAsJsonObject().get("channelUrl").getAsString();
        SendBirdStandIn.sendUserMessage(channelUrl, "501", "where is my order?", "", "");
        DeskStandIn.assignAgent(channelUrl, "agent-1", "Sara");
        DeskStandIn.sendAgentMessage(channelUrl, "On its way!");

        // The sendbird payload names the ticket's channel, with DeskStandIn.CHANNEL_CUSTOM_TYPE as
        // its custom type, and the agent as sender; its message text is the one the notification
        // must show.
        String payload = "{\"message_id\":7,\"created_at\":1000,\"message\":\"On its way!\","
                + "\"channel\":{\"channel_url\":\"" + channelUrl + "\",\"custom_type\":\"" + DeskStandIn.CHANNEL_CUSTOM_TYPE + "\"},"
                + "\"sender\":{\"id\":\"agent-1\",\"name\":\"Sara\"}}";
        SuperMessagingService service = Robolectric.buildService(SuperMessagingService.class).create().get();
        service.onNewToken("fcm-token-501");   // Firebase hands the app its token first
        service.onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1")
                        .addData("app_id", "careemnow").addData("sendbird", payload).build());

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification: no notification, or a duplicate from the same push, fails
        // here.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("CHANNEL_CHAT", notification.getChannelId());
        assertEquals("On its way!", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Fires the notification's PendingIntent as a tap would; the main looper is then idled so
        // the start request is recorded.
        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // the chat list holds the ticket's history: the customer's question and the agent's answer (it loads off the main thread)
        RecyclerView list = screen.findViewById(com.calvator.now.app.R.id.chatList);
        // The history loads off the main thread, so this polls the adapter and checks its items'
        // string form for both bodies in the body= format.
        StartApp.await("the question and the answer in the chat", () -> {
            String rows = String.valueOf(((MultiTypeAdapter<?>) list.getAdapter()).getItems());
            return rows.contains("body=where is my order?") && rows.contains("body=On its way!");
        });
        StartApp.write(screen.getWindow().getDecorView(), new java.io.File("target/screens"), "chat-push");
        // the message input sits at the bottom of the screen, under the messages
        android.view.View input = screen.findViewById(com.calvator.now.app.R.id.messageLl), root = screen.findViewById(android.R.id.content);
        int[] at = new int[2], end = new int[2];
        input.getLocationInWindow(at);
        root.getLocationInWindow(end);
        // The input's bottom edge must equal the root's bottom edge: with the root at top 48 and
        // height 1232, the input's top plus its height must be 1280.
        assertEquals(end[1] + root.getHeight(), at[1] + input.getHeight());
    }
}
