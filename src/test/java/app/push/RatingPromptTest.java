package app.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bootstrap.config.ApplicationConfig;
import app.di.modules.AppModule2;
import app.engagement.AppRatingManager;
import app.engagement.RatingPrompt;
import app.preferences.SharedPreferencesStore;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

/**
 * The app-rating prompt as the order-rating presenter gets it (AppModule2 with the app's
 * config and preferences): due at first, postponed for 7 days, off for good once disabled.
 */
@RunWith(StartApp.Host.class)
public class RatingPromptTest {

    @Test
    public void thePromptIsDueAtFirstReturnsSevenDaysAfterAPostponeAndNeverAfterDisable() {
        ApplicationConfig config = AppComponentHolder.INSTANCE.component().getApplicationConfig();
        SharedPreferencesStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication());
        RatingPrompt prompt = new AppModule2().createRatingPrompt(config, prefs);
        assertTrue(prompt.shouldShow());
        prompt.postpone();
        assertFalse(prompt.shouldShow());

        // the postponement is kept in the preferences: a later manager reads it
        long now = System.currentTimeMillis();
        assertFalse(new AppRatingManager(config, prefs, () -> now + TimeUnit.DAYS.toMillis(6)).shouldShow());
        AppRatingManager weekLater = new AppRatingManager(config, prefs, () -> now + TimeUnit.DAYS.toMillis(7) + 1000);
        assertTrue(weekLater.shouldShow());
        weekLater.disable();
        assertFalse(new AppRatingManager(config, prefs, () -> Long.MAX_VALUE - 1).shouldShow());
    }
}
