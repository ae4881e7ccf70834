/*
 * Checks that a customer's own message shows in the support chat with links that can be tapped.
 * The test signs in user 501, opens a desk ticket for order 42 and posts the customer's message to
 * the ticket's channel. It then opens the chat screen on that channel and lays out its list until
 * a row's message text matches. Finally it checks the text's movement method.
 */
package app.chat.state;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.chat.care.presentation.chat.ChatActivity;
import com.calvator.now.app.R;
import com.google.gson.JsonParser;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.desk.android.DeskStandIn;
import com.sendbird.desk.android.SendBirdDesk;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.Token;
import app.user.model.User;
import payment.DefaultPayment;

/**
 * The support chat's rows of the customer's own messages (item_chat_user_message, set up
 * by MessageViewCreator and bound by BindTextBinder) as the chat screen lays them out.
 */
@RunWith(StartApp.Host.class)
public class UserMessageRowTest {

    @After
    public void tearDown() {
        SendBirdStandIn.reset();
        DeskStandIn.reset();
    }

    @Test
    public void theCustomersMessageShowsInItsRowWithClickableLinks() throws Exception {
        // The user's id "501" must match the id used to authenticate the desk and to send the
        // message below. The token expires 3,600,000 ms (one hour) after the test's current time.
        AppComponentHolder.INSTANCE.component().getUserManager().updateUser(new User("501", "customer", "Maya",
                null, null, "uuid-501", new DefaultPayment(null, "cash", null), null, null,
                new Token("token-501", null, new Date(System.currentTimeMillis() + 3_600_000))));
        SendBirdDesk.init();
        SendBirdDesk.authenticate("501", "", null);
        // customFields is itself a JSON string inside the JSON body, so its quotes carry a second
        // level of escaping. It records order-id 42.
        String ticket = DeskStandIn.post("/tickets/", "{\"channelName\":\"Order 42\",\"customFields\":\"{\\\"order-id\\\":\\\"42\\\"}\"}");
        String channelUrl = JsonParser.parseString(ticket).getAsJsonObject().get("channelUrl").getAsString();
        // Sending the message before the screen opens puts it in the channel's history that the
        // chat loads.
        SendBirdStandIn.sendUserMessage(channelUrl, "501", "where is my order?", "", "");
        // Firebase hands the app its token, which connects the customer's chat
        Robolectric.buildService(com.calvator.superapp.core.push.SuperMessagingService.class).create().get().onNewToken("fcm-token-501");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("CHANNEL_ID", channelUrl);
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.chatList);
        // A one-element array lets the lambda below store the found view, since a lambda can only
        // capture effectively final locals.
        TextView[] row = new TextView[1];
        StartApp.await("a row showing the customer's message", () -> {
            // Each poll measures and lays out the list at 1080×1920 so the RecyclerView creates
            // and binds rows for the loop to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView message = list.getChildAt(i).findViewById(R.id.message);
                // contentEquals compares against any CharSequence, so it matches even when the
                // TextView holds styled text rather than a String.
                if (message != null && "where is my order?".contentEquals(message.getText())) row[0] = message;
            }
            return row[0] != null;
        });
        // LinkMovementMethod is what makes link spans in the text react to taps.
        assertTrue(row[0].getMovementMethod() instanceof LinkMovementMethod);
    }
}
