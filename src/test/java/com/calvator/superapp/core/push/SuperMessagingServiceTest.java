/*
 * Builds a registry of recorder mini apps, held in a static field that the application hands out
 * through getSyncConfig, then feeds SuperMessagingService Firebase-style messages and tokens and
 * BrazeNotificationEventReceiver Braze-style broadcasts, checking which recorder each one reaches.
 * Each recorder is both push callback (via getPreferences) and navigator (via getNavigator), so
 * tokens, messages and navigation events collect in its lists. setUp registers all three
 * recorders; tests that need another registry call miniApps again and only then build a service.
 */
package com.calvator.superapp.core.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appboy.Appboy;
import com.calvator.superapp.core.push.braze.BrazeNotificationEventReceiver;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bootstrap.ContextInitializer;
import app.bootstrap.config.Analytics;
import app.bootstrap.config.ApplicationConfig;
import app.braze.notification.BrazeNotificationListener;
import app.braze.notification.BrazeSilentMessageHandler;
import app.component.AppStartupComponent;
import app.core.service2.MiniAppsConfig;
import app.miniapp2.MiniApp;
import app.push.PushCallback;
import app.push.PushMessage;
import app.push.fcm.SyncConfigHolder;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/**
 * SuperMessagingService (tokens and messages as Firebase hands them) and
 * BrazeNotificationEventReceiver (Braze's broadcasts), each injected from the application's sync config.
 */
@RunWith(StartApp.Host.class)
@Config(application = SuperMessagingServiceTest.PushApp.class)
public class SuperMessagingServiceTest {

    /** The application as the service and the receiver see it: it hands out the mini apps. */
    public static class PushApp extends Application implements SyncConfigHolder {
        /**
         * Static because Robolectric creates the application itself; the test can reach it only
         * through this field, which setUp overwrites before every test.
         */
        static MiniAppsConfig config;

        @Override
        public MiniAppsConfig getSyncConfig() {
            return config;
        }
    }

    /** A mini app that records what reaches its push callback and its navigator. */
    static class MiniAppRecorder implements AppStartupComponent, PushCallback, BrazeNotificationListener {
        /**
         * Lists keep arrival order, so List.of assertions check both the values and how many
         * arrived.
         */
        final List<String> tokens = new ArrayList<>();
        final List<PushMessage> messages = new ArrayList<>();
        final List<String> navigator = new ArrayList<>();

        /**
         * Only getNavigator and getPreferences return the recorder; the initializer and
         * silent-message handler are null, and the startup hook finishes at once with Unit.
         */
        @Override public ContextInitializer getAppInitializer() { return null; }
        @Override public BrazeNotificationListener getNavigator() { return this; }
        @Override public PushCallback getPreferences() { return this; }
        @Override public BrazeSilentMessageHandler getAnalytics() { return null; }
        @Override public Function1<Continuation<? super Unit>, Object> getStartupHook() { return c -> Unit.INSTANCE; }
        @Override public String getBrandName() { return "recorder"; }
        @Override public void onToken(String token) { tokens.add(token); }
        @Override public void onMessage(PushMessage message) { messages.add(message); }
        /**
         * The opened broadcasts below are recorded as "received", so this is the callback the
         * receiver uses for them.
         */
        @Override public void onNotificationReceived(Context context, Intent data) { navigator.add("received"); }
        @Override public void onNotificationOpened(Intent data) { navigator.add("opened"); }
        @Override public void onNotificationDismissed(Intent data) { navigator.add("dismissed"); }
    }

    /**
     * Three separate instances let a test tell which mini app got each event.
     */
    private final MiniAppRecorder now = new MiniAppRecorder();
    private final MiniAppRecorder rides = new MiniAppRecorder();
    private final MiniAppRecorder platform = new MiniAppRecorder();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The app's real config with its default analytics flags, and all three mini apps
        // registered.
        miniApps(AppConfigs.INSTANCE.createAppConfig(), true);
    }

    private void miniApps(ApplicationConfig config, boolean several) {
        // CalvatorNow is always entered first; with several false it is the only entry.
        Map<MiniApp, AppStartupComponent> apps = new LinkedHashMap<>();
        apps.put(MiniApp.CalvatorNow, now);
        if (several) {
            apps.put(MiniApp.RideHailing, rides);
            apps.put(MiniApp.Platform, platform);
        }
        // Replacing the config here means any service or receiver created afterwards sees the new
        // set.
        PushApp.config = new MiniAppsConfig(config, apps);
    }

    private SuperMessagingService service() {
        // create() takes the service through onCreate as Android would before it gets messages;
        // each call yields a fresh instance.
        return Robolectric.buildService(SuperMessagingService.class).create().get();
    }

    private static RemoteMessage message(String... keyValues) {
        // The message id is fixed to "m1" so the test can check that the delivered PushMessage
        // keeps it.
        RemoteMessage.Builder builder = new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m1");
        // Arguments are read as key, value pairs and must come in pairs.
        for (int i = 0; i < keyValues.length; i += 2) builder.addData(keyValues[i], keyValues[i + 1]);
        return builder.build();
    }

    @Test
    public void aMessageGoesToTheMiniAppNamedByItsAppId() {
        // The chosen mini app receives both the data map and the message id.
        service().onMessageReceived(message("app_id", "careemnow", "orderId", "42"));

        assertEquals(1, now.messages.size());
        assertEquals("42", now.messages.get(0).getData().get("orderId"));
        assertEquals("m1", now.messages.get(0).getMessageId());
        assertTrue(rides.messages.isEmpty());
    }

    @Test
    public void messagesWithoutOrWithAnUnknownAppIdAndBrazePushes() {
        SuperMessagingService service = service();
        service.onMessageReceived(message("orderId", "1"));           // no app_id: ride hailing
        service.onMessageReceived(message("app_id", "nobody"));       // unknown: dropped
        service.onMessageReceived(message("_ab", "true", "t", "Hi", "a", "Your order", "app_id", "careemnow"));

        // Of the three messages only the one without app_id is delivered, to the ride-hailing
        // recorder.
        assertEquals(1, rides.messages.size());
        assertTrue(now.messages.isEmpty());   // Braze's own push is shown by Braze, not handed to the mini app

        // Rebuilds the registry with only the CalvatorNow recorder; the next service is built
        // afterwards so it reads this config.
        miniApps(AppConfigs.INSTANCE.createAppConfig(), false);
        service().onMessageReceived(message("app_id", "ACMA"));   // a lone mini app takes every message
        assertEquals(1, now.messages.size());
    }

    /** The app's own config with Braze switched on or off. */
    private static ApplicationConfig braze(boolean on) {
        // Copies the app's config, changing only the fourth Analytics flag, Braze's switch.
        ApplicationConfig config = AppConfigs.INSTANCE.createAppConfig();
        Analytics a = config.getAnalytics();
        // Both copy calls are positional, so a reordering of the Analytics or ApplicationConfig
        // fields would change which value lands where.
        return config.copy(config.getEnvironment(),
                a.copy(a.getEnableFirebase(), a.getEnableAdjustSdk(), a.getEnableAdjustSdkJv(), on,
                        a.getEnableCrashlytics(), a.getEnableApptimize(), a.getEnableNewRelic()),
                config.getRunningSuperapp(), config.getLocale(), config.getBuildInfo());
    }

    @Test
    public void aNewTokenGoesToBrazeAndToEveryMiniApp() {
        // With Braze on, the token should appear both as Braze's registration id and in each of
        // the three recorders.
        miniApps(braze(true), true);
        service().onNewToken("fcm-token-1");

        assertEquals("fcm-token-1", Appboy.getInstance(context).getAppboyPushMessageRegistrationId());
        assertEquals(List.of("fcm-token-1"), now.tokens);
        assertEquals(List.of("fcm-token-1"), rides.tokens);
        assertEquals(List.of("fcm-token-1"), platform.tokens);
    }

    @Test
    public void withBrazeOffTheTokenReachesOnlyTheMiniApps() {
        miniApps(braze(false), true);
        // The id is read first so the test does not depend on what an earlier test left in the
        // Braze singleton.
        String before = Appboy.getInstance(context).getAppboyPushMessageRegistrationId();

        service().onNewToken("fcm-token-2");

        // An unchanged id shows the token was not handed to Braze while the mini app still got it.
        assertEquals(before, Appboy.getInstance(context).getAppboyPushMessageRegistrationId());
        assertEquals(List.of("fcm-token-2"), now.tokens);
    }

    private void broadcast(String action, String appId, String uri) {
        // The action is this package's name plus the suffix; receiverRoutingRules shows that
        // another prefix is ignored.
        Intent intent = new Intent(context.getPackageName() + action);
        // app_id sits inside a Bundle under "extra", not as a top-level extra; a null appId leaves
        // the bundle out.
        if (appId != null) {
            Bundle extra = new Bundle();
            extra.putString("app_id", appId);
            intent.putExtra("extra", extra);
        }
        // The uri is a plain string extra, omitted when null.
        if (uri != null) intent.putExtra("uri", uri);
        // Calling onReceive directly instead of sending a broadcast makes delivery synchronous, so
        // the recorders can be checked right after.
        new BrazeNotificationEventReceiver().onReceive(context, intent);
    }

    @Test
    public void anOpenedNotificationGoesToTheNavigatorOfItsMiniApp() {
        // The app_id selects CalvatorNow's navigator, and the other two recorders stay empty.
        broadcast(".intent.APPBOY_NOTIFICATION_OPENED", "careemnow", "exampleapp://tracking/42");

        assertEquals(List.of("received"), now.navigator);
        assertTrue(rides.navigator.isEmpty());
        assertTrue(platform.navigator.isEmpty());
    }

    @Test
    public void receiverRoutingRules() {
        // an inbox link belongs to the platform whatever app_id says
        broadcast(".intent.APPBOY_NOTIFICATION_OPENED", "careemnow", "calvator://inbox");
        // The inbox link reaches the platform recorder although app_id names CalvatorNow.
        assertEquals(List.of("received"), platform.navigator);
        // without the "extra" bundle no mini app is chosen; another app's action is ignored
        broadcast(".intent.APPBOY_NOTIFICATION_OPENED", null, "exampleapp://tracking/42");
        // This action's prefix is not the package name, so nothing is recorded even though an
        // "extra" bundle is present.
        new BrazeNotificationEventReceiver().onReceive(context,
                new Intent("other.app.intent.APPBOY_NOTIFICATION_OPENED").putExtra("extra", new Bundle()));
        // a received push without a uri is not passed on
        broadcast(".intent.APPBOY_PUSH_RECEIVED", "careemnow", null);
        // These final checks cover all three earlier broadcasts: none reached CalvatorNow or ride
        // hailing.
        assertTrue(now.navigator.isEmpty());
        assertTrue(rides.navigator.isEmpty());
    }
}
