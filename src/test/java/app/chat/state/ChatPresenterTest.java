/*
 * Tests the customer-care ChatPresenter without its fragment: setUp builds the same collaborators
 * the chat module would, over SendBirdStandIn and DeskStandIn, and records what the presenter
 * tells its view in ViewRecorder. Each test opens a ticket in the fragment's order (setValue,
 * openTicket, onStart) and then drives the presenter with click callbacks while Desk events such
 * as closure questions and rating requests are injected. Results are read both from the recorded
 * view state and from the backend's stored messages and ticket status. tearDown stops the
 * presenter before clearing both backends so no handler outlives its test.
 */
package app.chat.state;

import static app.start.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonParser;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdStandIn;
import com.sendbird.android.UserMessage;
import com.sendbird.desk.android.DeskStandIn;
import com.sendbird.desk.android.SendBirdDesk;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.android.AppResourcesManager;
import app.chat.message.ChatUser;
import app.chat.message.CompletionCallback;
import app.chat.message.OriginPrefix;
import app.chat.message.ResultCallback;
import chat.channel.events.ChannelEventHandler;
import chat.channel.events.ChannelEventHandlerKtKt;
import com.sendbird.android.SendBird;
import app.chat.care.services.ApiChatInitializer;
import app.chat.care.services.ApiChatStarter;
import app.chat.care.services.CachedChatStarter;
import app.chat.care.services.ChatInitializer;
import app.chat.care.services.ChatInitializerKt;
import app.chat.care.services.ChatStatusRegistry;
import app.chat.care.services.SharedChatConnector;
import app.chat.care.services.TicketSessionRegistry;
import app.chat.channel.ChannelStateRegistry;
import app.chat.channel.ConnectionStateHolder;
import app.chat.message.EndChatMessage;
import app.chat.model.AgentStatus;
import app.chat.model.ChatParticipant;
import app.chat.model.SendBirdChatApi;
import app.chat.notification.ChatUserRegistry;
import app.chat.notification.SendBirdChatPushNotificationController;
import app.push.PushMessage;
import app.res.drawable.ChannelAnalytics;
import app.res.drawable.ChannelReadTracker;
import app.res.drawable.ChannelTracker;
import app.res.strings.AppConfigs;
import app.start.StartApp;
import app.util.dummy.DummyDefaults;
import app.util.dummy.DummyFactory;
import chat.connection.ChatConnection;
import chat.messages.store.TicketStore;

/**
 * The customer-care chat screen's presenter against the SendBird/Desk stand-in, built from
 * the collaborators ChatModule and ChatFragmentModuleKt.providePresenter give it.
 */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class ChatPresenterTest {
    private static final String CUSTOMER = "customer-7";
    private static final String AGENT = "agent-1";

    /** The fragment as the presenter sees it. */
    static class ViewRecorder implements ChatPresenterView {
        /**
         * Volatile and swapped out whole on each submit, so a test thread polling items sees the
         * latest list without reading one the presenter is still changing.
         */
        volatile List<ChatState> items = new ArrayList<>();
        final List<AgentStatus> statuses = new ArrayList<>();
        final List<String> notices = new ArrayList<>();
        Boolean inputEnabled;
        int inputClears;
        int errors;
        int closed;

        @Override public void setRefreshing(boolean refreshing) { }
        @Override public void setInputEnabled(boolean enabled) { inputEnabled = enabled; }
        /**
         * Copies the list so later changes on the presenter's side cannot alter what the test
         * already recorded.
         */
        @Override public void submitItems(List<? extends ChatState> list) { items = new ArrayList<>(list); }
        /**
         * Both the phone number and the help link reach this recorder through dialPhone; the help
         * test expects its URL here.
         */
        @Override public void dialPhone(String phone) { notices.add(phone); }
        @Override public void closeChat() { closed++; }
        @Override public void clearInput() { inputClears++; }
        @Override public void showAgentStatus(AgentStatus status) { statuses.add(status); }
        @Override public void showGenericError() { errors++; }
        @Override public void finishLoadingMore() { }
    }

    /** The push side of the session (its Firebase token lookup is the push test's business). */
    static class PushRegistry implements ChatUserRegistry {
        /**
         * Counts registerUser calls; opening a ticket must register the user for push exactly
         * once.
         */
        final AtomicInteger registered = new AtomicInteger();

        /**
         * Returning Unit directly, instead of the coroutine suspended marker, makes the suspend
         * call finish at once.
         */
        @Override public Object registerUser(String token, kotlin.coroutines.Continuation<? super Unit> c) {
            registered.incrementAndGet();
            return Unit.INSTANCE;
        }

        @Override public Object unregisterUser(kotlin.coroutines.Continuation<? super Unit> c) { return Unit.INSTANCE; }

        @Override public void handlePushMessage(PushMessage message) { }
    }

    /**
     * Serves as both the analytics factory and the tracker it hands out, so every participant
     * shares one list of rate and solved events.
     */
    static class Channels implements ChannelAnalytics, ChannelTracker {
        final List<String> events = new ArrayList<>();

        @Override public ChannelTracker getChannelTracker(ChatParticipant participant) { return this; }
        @Override public void bindChannel(String source, ChatParticipant participant) { }
        @Override public void trackRateExperience(int rating) { events.add("rate " + rating); }
        @Override public void trackChatEnded(ChannelState state) { events.add("solved " + state); }
        @Override public void trackChatScreen() { }
        @Override public void trackChatReopen(boolean isCallUs) { }
    }

    /**
     * The SendBird connection. Its class in the app (app.chat.captain.params.ChatChannelManager, reached
     * through ChatSdk.chatProvider()) does not compile yet; this does what its members do.
     */
    static class SendBirdConnection implements ChatConnection {
        /**
         * Set by connect and read back through getOrigin; it stays null until connect runs.
         */
        private OriginPrefix origin;

        /**
         * Connected means SendBirdStandIn has a current user, which only a successful connectUser
         * sets.
         */
        @Override public boolean isConnected() { return SendBirdStandIn.connectedUser() != null; }
        @Override public OriginPrefix getOrigin() { return origin; }

        @Override public boolean connect(Context context, String appId, OriginPrefix origin) {
            this.origin = origin;
            return SendBird.init(appId, context);
        }

        @Override public void unregisterPushTokens(CompletionCallback callback) {
            // A null callback is allowed: the result is then dropped; otherwise a null error means
            // success.
            SendBird.unregisterPushTokenAllForCurrentUser(e -> {
                if (callback == null) return;
                if (e == null) callback.onSuccess(); else callback.onFailure(e);
            });
        }

        @Override public void addHandler(String key, ChannelEventHandler handler) {
            SendBird.addChannelHandler(key, ChannelEventHandlerKtKt.asSendbirdChannelHandler(handler));
        }

        @Override public void removeHandler(String key) { SendBird.removeChannelHandler(key); }

        @Override public void connectUser(String userId, String token, ResultCallback<ChatUser> callback) {
            SendBird.connect(userId, token, (user, e) -> {
                // Converts the SendBird user into the app's ChatUser, keeping only its id and
                // nickname.
                if (e == null) callback.onSuccess(new ChatUser(user.getUserId(), user.getNickname()));
                else callback.onError(e);
            });
        }

        @Override public void registerPushToken(String token, CompletionCallback callback) {
            SendBird.registerPushTokenForCurrentUser(token, (status, e) -> {
                if (callback == null) return;
                if (e == null) callback.onSuccess(); else callback.onFailure(e);
            });
        }
    }

    private final ViewRecorder view = new ViewRecorder();
    private final PushRegistry push = new PushRegistry();
    private final Channels channels = new Channels();
    /**
     * The URL the help supplier below returns; the help test expects exactly this string in the
     * recorded notices.
     */
    private String helpCenter = "https://help.example/care";
    private ChatPresenter presenter;
    private String channelUrl;

    @Before
    public void setUp() throws Exception {
        SendBirdStandIn.reset();
        DeskStandIn.reset();
        // a new process: the holder's SendBird connection handler (registered once, on first use) again
        ConnectionStateHolder.INSTANCE.addConnectionHandler();
        Context context = RuntimeEnvironment.getApplication();
        CoroutineContext main = Dispatchers.getMain();
        // The presenter's background work, passed as io, runs on the default dispatcher; main runs
        // on Robolectric's main looper.
        CoroutineContext io = Dispatchers.getDefault();
        // ChatModule's graph
        ChatConnection connection = new SendBirdConnection();
        ChannelStateRegistry registry = new ChannelStateRegistry();
        ChannelReadTracker readTracker = new ChannelReadTracker(channels,
                DummyFactory.INSTANCE.create(ChannelEventHandler.class, new DummyDefaults()));  // ChatModule's default
        // The initializer is given a fixed SendBird app id, and initialize runs before any API or
        // store is built on the connection.
        ChatInitializer initializer = ChatInitializerKt.ChatInitializer(connection, context, registry, readTracker, () -> "sendbird-app");
        initializer.initialize();
        SendBirdChatApi chatApi = new SendBirdChatApi(connection);
        TicketSessionRegistry tickets = new TicketSessionRegistry(registry, chatApi, main);
        // Each pending message gets its own id from the supplier: the local- prefix followed by
        // the current nanoTime.
        TicketStore store = new TicketStore(chatApi, () -> CUSTOMER, registry, ConnectionStateHolder.INSTANCE,
                () -> "local-" + System.nanoTime(), main);
        SendBirdChatPushNotificationController controller = new SendBirdChatPushNotificationController(
                connection, initializer, registry, () -> CUSTOMER, msg -> { });
        // The scheduling lambda returns Unit without running its block, so timed work given to it
        // never fires in these tests; the help supplier returns helpCenter boxed as a kotlin
        // Result.
        presenter = new ChatPresenter(
                new ApiChatInitializer(push, () -> "access-token", chatApi, main),
                new SharedChatConnector(new CachedChatStarter(new ApiChatStarter(chatApi, store), chatApi), main),
                chatApi, store, registry,
                (timeout, unit, key, block, c) -> Unit.INSTANCE,
                new ChatStatusRegistry(ConnectionStateHolder.INSTANCE, tickets), tickets,
                c -> success(helpCenter),
                () -> CUSTOMER, controller, channels, readTracker,
                new DateFormatter(AppResourcesManager.Companion.of(context), AppConfigs.INSTANCE.createAppConfig()),
                FileSizeFormatter.INSTANCE, AppConfigs.INSTANCE.createAppConfig(), main, io);

        // a ticket for order 42 with 30 messages, the customer's first
        SendBirdDesk.init();
        SendBirdDesk.authenticate(CUSTOMER, "", null);
        String ticket = DeskStandIn.post("/tickets/", "{\"channelName\":\"Order 42\",\"customFields\":\"{\\\"order-id\\\":\\\"42\\\"}\"}");
        // Every test reads and writes this channel, except the custom field test, which replaces
        // it with a new ticket's channel.
        channelUrl = JsonParser.parseString(ticket).getAsJsonObject().get("channelUrl").getAsString();
        SendBirdStandIn.sendUserMessage(channelUrl, CUSTOMER, "where is my order?", "", "");
        DeskStandIn.assignAgent(channelUrl, AGENT, "Sara");
        // With the customer's question first, the channel ends with 28 agent messages numbered 1
        // to 28.
        for (int i = 1; i <= 28; i++) DeskStandIn.sendAgentMessage(channelUrl, "agent " + i);
    }

    @After
    public void tearDown() {
        // Stops the presenter before the reset, so its handlers and polling don't run against a
        // cleared backend.
        presenter.onStop();
        SendBirdStandIn.reset();
        DeskStandIn.reset();
    }

    /** A boxed kotlin.Result, as a suspend lambda returns it (Java cannot name box-impl). */
    private static Object success(Object value) {
        try {
            // box-impl is a static method, so the target is null and the value is the only
            // argument.
            return Result.class.getDeclaredMethod("box-impl", Object.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            // A missing or failing box-impl would make every help-link call fail, so the test is
            // stopped here instead.
            throw new IllegalStateException(e);
        }
    }

    private List<ChatState.Message> messages() {
        List<ChatState.Message> list = new ArrayList<>();
        // Keeps only message rows in list order, leaving out other rows such as Reopen or Empty.
        for (ChatState s : view.items) if (s instanceof ChatState.Message) list.add((ChatState.Message) s);
        return list;
    }

    private <T> T last(Class<T> type) {
        T found = null;
        // Scans the whole list and keeps the last match, so it returns the newest item of that
        // type, or null when there is none.
        for (ChatState s : view.items) if (type.isInstance(s)) found = type.cast(s);
        return found;
    }

    private String lastText() {
        List<BaseMessage> all = SendBirdStandIn.messages(channelUrl);
        // Reads the channel's newest stored message; it returns null when that message is an admin
        // or file message instead of a user's text.
        BaseMessage last = all.get(all.size() - 1);
        return last instanceof UserMessage ? ((UserMessage) last).getMessage() : null;
    }

    private void open() throws InterruptedException {
        presenter.setValue(view);              // fragment's onViewCreated
        presenter.openTicket(channelUrl, true); // ticket id argument
        presenter.onStart();                   // onResume
        // Polls until the history holds at least 26 messages, the size the first test then asserts
        // exactly.
        await("history", () -> messages().size() >= 26);
    }

    @Test
    public void supportChatHistorySendSolvedRateAndReopen() throws Exception {
        open();
        assertEquals(1, push.registered.get());
        assertEquals(CUSTOMER, SendBirdStandIn.connectedUser().getUserId());
        // the newest page of 25 and the ticket's last message; scrolling up loads the rest
        assertEquals(26, messages().size());
        await("agent online", () -> view.statuses.contains(AgentStatus.ONLINE));

        // The spaces around the text must be trimmed before sending, since the stored message is
        // compared with the trimmed words.
        presenter.onSendClicked("  two pizzas  ");
        await("sent", () -> "two pizzas".equals(lastText()));
        // One clear after one send; the blank-text test checks that nothing is cleared when
        // nothing is sent.
        assertEquals(1, view.inputClears);
        // The row may show as pending first; the test waits until the send is confirmed and the
        // status has moved past PENDING.
        await("shown as sent", () -> {
            ChatState.Message.UserMessage m = last(ChatState.Message.UserMessage.class);
            return m != null && "two pizzas".equals(m.getBody().toString())
                    && m.getStatus() != ChatState.Message.UserMessage.DeliveryStatus.PENDING;
        });

        DeskStandIn.inquireClosure(channelUrl, "Is your issue solved?");
        await("solved? question", () -> last(ChatState.Message.EndConfirmation.class) != null);
        // Answering yes to the closure question must close the ticket on the Desk side and turn
        // the input off.
        presenter.onEndConfirmationClicked(last(ChatState.Message.EndConfirmation.class), true);
        await("closed", () -> DeskStandIn.STATUS_CLOSED.equals(DeskStandIn.status(channelUrl)));
        await("input off", () -> Boolean.FALSE.equals(view.inputEnabled));

        DeskStandIn.requestSatisfaction(channelUrl, "Rate us");
        await("rating question", () -> last(ChatState.Message.RateExperience.class) != null);
        // The rating of 4 must reach the Desk ticket as its satisfaction score.
        presenter.onRatingSubmitClicked(last(ChatState.Message.RateExperience.class), 4);
        await("rated", () -> Objects.equals(4, DeskStandIn.satisfactionScore(channelUrl)));

        await("reopen offered", () -> last(ChatState.Reopen.class) != null);
        // Reopening must move the ticket back to unassigned and turn the input on again.
        presenter.onReopenClicked();
        await("reopened", () -> DeskStandIn.STATUS_UNASSIGNED.equals(DeskStandIn.status(channelUrl)));
        await("input on", () -> Boolean.TRUE.equals(view.inputEnabled));
    }

    @Test
    public void scrollingUpLoadsTheOlderPage() throws Exception {
        open();
        int shown = messages().size();
        // Called as the list's top is reached; the older page must add messages and leave no Empty
        // row behind.
        presenter.onLoadMore();   // the list's top was reached
        await("older page", () -> messages().size() > shown && !view.items.contains(ChatState.Empty.INSTANCE));
        ChatState.Message first = messages().get(0);
        // After the older page loads, the first row must be the customer's question, the oldest
        // message in the channel.
        assertTrue(String.valueOf(first), first instanceof ChatState.Message.UserMessage
                && "where is my order?".equals(((ChatState.Message.UserMessage) first).getBody().toString()));
    }

    @Test
    public void aMessageThatFailedIsSentAgainOnReconnect() throws Exception {
        open();
        // With the connection dropped, the send cannot reach the channel and its row must end up
        // with ERROR status.
        SendBirdStandIn.dropConnection();
        presenter.onSendClicked("are you there?");
        await("failed", () -> {
            ChatState.Message.UserMessage m = last(ChatState.Message.UserMessage.class);
            return m != null && m.getStatus() == ChatState.Message.UserMessage.DeliveryStatus.ERROR;
        });
        // The failed text must not be stored as the channel's last message.
        assertFalse("are you there?".equals(lastText()));

        // Restoring the connection must send the failed message again without another click.
        SendBirdStandIn.restoreConnection(true);
        await("resent", () -> "are you there?".equals(lastText()));
        int count = SendBirdStandIn.messages(channelUrl).size();
        SendBirdStandIn.dropConnection();
        // A second reconnect must not resend a message that already went through, so the stored
        // count stays the same.
        SendBirdStandIn.restoreConnection(true);   // a second reconnect sends nothing twice
        await("settled", () -> true);
        assertEquals(count, SendBirdStandIn.messages(channelUrl).size());
    }

    @Test
    public void blankTextIsNotSentAndTheHelpLinkIsShown() throws Exception {
        open();
        int before = SendBirdStandIn.messages(channelUrl).size();
        // Whitespace-only text must send nothing and leave the input as it was.
        presenter.onSendClicked("   ");
        presenter.onNeedMoreHelpClicked();
        await("help link", () -> !view.notices.isEmpty());
        // The help link arrives through dialPhone and is the only notice recorded, matching
        // helpCenter exactly.
        assertEquals(List.of(helpCenter), view.notices);
        assertEquals(0, view.inputClears);
        assertEquals(before, SendBirdStandIn.messages(channelUrl).size());
    }

    @Test
    public void aTicketWithACustomFieldWithoutValueOpensAndIsRated() throws Exception {
        // the Desk server answers a custom field given no value with "value": null
        String ticket = DeskStandIn.post("/tickets/", "{\"channelName\":\"Order 43\",\"customFields\":\"{\\\"order-id\\\":\\\"43\\\",\\\"coupon\\\":null}\"}");
        channelUrl = JsonParser.parseString(ticket).getAsJsonObject().get("channelUrl").getAsString();
        SendBirdStandIn.sendUserMessage(channelUrl, CUSTOMER, "where is my order 43?", "", "");
        DeskStandIn.assignAgent(channelUrl, AGENT, "Sara");
        DeskStandIn.sendAgentMessage(channelUrl, "agent 43");
        // The fragment's open order is repeated here because open() waits for 26 messages, while
        // this ticket has only two.
        presenter.setValue(view);
        presenter.openTicket(channelUrl, true);
        presenter.onStart();
        await("history", () -> messages().size() >= 2);

        DeskStandIn.requestSatisfaction(channelUrl, "Rate us");
        await("rating question", () -> last(ChatState.Message.RateExperience.class) != null);
        presenter.onRatingSubmitClicked(last(ChatState.Message.RateExperience.class), 5);
        await("rated", () -> Objects.equals(5, DeskStandIn.satisfactionScore(channelUrl)));
    }

    @Test
    public void solvedNoKeepsTheTicketOpen() throws Exception {
        open();
        DeskStandIn.inquireClosure(channelUrl, "Is your issue solved?");
        await("solved? question", () -> last(ChatState.Message.EndConfirmation.class) != null);
        ChatState.Message.EndConfirmation question = last(ChatState.Message.EndConfirmation.class);
        // A new closure question starts as WAITING until the customer answers it.
        assertEquals(EndChatMessage.EndChatStatus.WAITING, question.getStatus());
        presenter.onEndConfirmationClicked(question, false);
        // Answering no must move the question out of WAITING.
        await("answered", () -> last(ChatState.Message.EndConfirmation.class).getStatus() != EndChatMessage.EndChatStatus.WAITING);
        // After a no, the ticket stays assigned to the agent rather than being closed.
        assertEquals(DeskStandIn.STATUS_ASSIGNED, DeskStandIn.status(channelUrl));
    }
}
