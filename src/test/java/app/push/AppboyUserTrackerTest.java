package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.appboy.Appboy;
import com.appboy.AppboyStandIn;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.config.ApplicationConfig;
import app.engagement.AppboyUserTracker;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.User;
import payment.DefaultPayment;

/**
 * AppboyUserTracker, as the app graph builds it (the Appboy instance and the app's config):
 * the signed-in user becomes Braze's user with name, phone and email; as a mini app inside the
 * super app it leaves the user and those details to the host and sends only the app's own attributes.
 */
@RunWith(StartApp.Host.class)
public class AppboyUserTrackerTest {

    @After
    public void tearDown() {
        AppboyStandIn.reset();
    }

    private static final User MAYA = new User("501", "customer", "Maya Haddad Jr", "maya@example.com", "+971501111111", "uuid-501",
            new DefaultPayment(null, "cash", null), null, null, null);

    @Test
    public void theUserIsSentToBrazeUnlessRunningInsideTheSuperApp() {
        Appboy appboy = Appboy.getInstance(RuntimeEnvironment.getApplication());
        ApplicationConfig config = AppComponentHolder.INSTANCE.component().getApplicationConfig();
        new AppboyUserTracker(appboy, config).updateUser(MAYA);
        Map<String, Object> sent = AppboyStandIn.userAttributes("501");
        assertEquals("Maya", sent.get("first_name"));
        assertEquals("Haddad", sent.get("last_name"));   // later words are dropped
        assertEquals("+971501111111", sent.get("phone"));
        assertEquals("maya@example.com", sent.get("email"));
        assertEquals(true, sent.get("calvator_user"));

        AppboyStandIn.reset();
        appboy = Appboy.getInstance(RuntimeEnvironment.getApplication());
        new AppboyUserTracker(appboy, config.copy(config.getEnvironment(), config.getAnalytics(), true, config.getLocale(), config.getBuildInfo()))
                .updateUser(MAYA);
        assertNull(AppboyStandIn.userAttributes("501"));
        Map<String, Object> anonymous = AppboyStandIn.userAttributes(null);
        assertFalse(String.valueOf(anonymous), anonymous.containsKey("email") || anonymous.containsKey("first_name"));
        assertEquals(true, anonymous.get("calvator_user"));
    }
}
