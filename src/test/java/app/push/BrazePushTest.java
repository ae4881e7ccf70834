/*
 * Checks whether a Braze-marked FCM message becomes a notification. Each check clears the
 * notification manager, creates the messaging service under Robolectric, hands it a built message
 * and reads back what was posted. The test first runs on the build's own config, then initializes
 * the policy again with Braze on and one silent handler, and sends three variants. That order
 * matters: the later checks depend on the policy that initialization sets up.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.calvator.superapp.core.push.SuperMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.config.Analytics;
import app.bootstrap.config.ApplicationConfig;
import app.braze.notification.BrazeSilentMessageHandler;
import app.braze.notification.BrazeSilentMessageResult;
import app.initializer.di.PolicyProvider;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/**
 * Braze pushes as BrazePushInitializer (on the start path) sets up their notification
 * factory. This build's config turns Braze off (enableAppboy = false, as the agents do), so a Braze
 * push handed to the FCM service shows nothing; with Braze on, it is shown unless a silent-message
 * handler takes it and swallows it.
 */
@RunWith(StartApp.Host.class)
public class BrazePushTest {

    /**
     * Each message carries a fixed id, the "_ab" marker, a title and an alert; extra is read as
     * key/value pairs, so braze("silent", "true") adds one entry, and an odd count indexes past
     * the array's end.
     */
    private static RemoteMessage braze(String... extra) {
        RemoteMessage.Builder m = new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("b1")
                .addData("_ab", "true").addData("t", "Lunch deal").addData("a", "20% off today");
        for (int i = 0; i < extra.length; i += 2) m.addData(extra[i], extra[i + 1]);
        return m.build();
    }

    private static List<Notification> shownAfter(RemoteMessage message) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing first makes the returned list hold only what this one message posted, not
        // notifications left by earlier calls.
        manager.cancelAll();
        Robolectric.buildService(SuperMessagingService.class).create().get().onMessageReceived(message);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void brazePushesShowOnlyWithBrazeOnAndUnlessASilentHandlerSwallowsThem() {
        // the app's factory, set at start (Braze's own would show it)
        assertTrue("Braze is off in this build", shownAfter(braze()).isEmpty());

        ApplicationConfig config = AppConfigs.INSTANCE.createAppConfig();
        Analytics a = config.getAnalytics();
        ApplicationConfig brazeOn = config.copy(config.getEnvironment(),
                a.copy(a.getEnableFirebase(), a.getEnableAdjustSdk(), a.getEnableAdjustSdkJv(), true,
                        a.getEnableCrashlytics(), a.getEnableApptimize(), a.getEnableNewRelic()),
                config.getRunningSuperapp(), config.getLocale(), config.getBuildInfo());
        // With silent "true" and no swallow key, getString gives null, so !"false".equals(null) is
        // true and the push is swallowed; swallow "false" gives handled but shown; without silent,
        // the handler declines.
        BrazeSilentMessageHandler silent = extras -> "true".equals(extras.getString("silent"))
                ? new BrazeSilentMessageResult(true, !"false".equals(extras.getString("swallow")))
                : new BrazeSilentMessageResult(false, false);
        // Re-running initialization with the Braze-on copy and this handler set replaces what the
        // start path set up, so the checks below see it.
        PolicyProvider.providePolicy(brazeOn, () -> Set.of(silent),
                AppConfigs.INSTANCE.createServiceConfig(config, RuntimeEnvironment.getApplication()).getAnalytics()).initialize(RuntimeEnvironment.getApplication());

        List<Notification> shown = shownAfter(braze());
        assertEquals(1, shown.size());
        assertEquals("Lunch deal", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertTrue("a swallowed silent push shows nothing", shownAfter(braze("silent", "true")).isEmpty());
        assertEquals("a handled push that is not swallowed is shown", 1, shownAfter(braze("silent", "true", "swallow", "false")).size());
    }
}
