/*
 * Turns the loyalty showcase on through remote config and taps onboarding's "see restaurants" with
 * location already granted. It checks that the first screen started is ShowcaseActivity with the
 * loyalty title and description, and that its proceed button then starts MainActivity. The @After
 * method resets remote config after each test so the experiment does not carry over.
 */
package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;
import com.calvator.now.app.presentation.screens.showcase.ShowcaseActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.start.StartApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;
import org.junit.After;

/**
 * The showcase opens after onboarding's first Discover fetch when one is pending (the loyalty showcase,
 * pending while remote config's LOYALTY_SHOWCASE experiment is "B", full fledged): it shows the feature, and
 * "proceed" goes on to MainActivity.
 */
@RunWith(StartApp.Host.class)
public class ShowcaseTest {


    /**
     * Idles the main looper for a second so posted starts run, then pops the next started intent,
     * or null if there is none.
     */
    private static Intent next(Application app) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    @After
    public void experimentOff() throws InterruptedException {
        // Runs even when the test fails, so later tests in the process see the experiment off
        // again.
        FirebaseRemoteConfigStandIn.reset();
        StartApp.refreshRemoteConfig();
    }

    @Test
    public void onboardingOpensThePendingShowcaseAndProceedGoesToMain() throws Exception {
        Application app = SignInSteps.app();
        FirebaseRemoteConfigStandIn.publish("LOYALTY_SHOWCASE", "B");
        // The refresh follows the publish so the app reads "B" before onboarding starts.
        StartApp.refreshRemoteConfig();
        // With the permission already granted, "see restaurants" does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        StartApp.tap(onboarding.findViewById(R.id.seeRestaurantsTv));
        // The showcase must be the first screen started, ahead of MainActivity.
        Intent showcaseIntent = SignInSteps.nextStarted(app);
        assertNotNull(showcaseIntent);
        assertEquals(ShowcaseActivity.class.getName(), showcaseIntent.getComponent().getClassName());

        Activity showcase = Robolectric.buildActivity(ShowcaseActivity.class, showcaseIntent).setup().get();
        assertEquals(app.getString(R.string.showcase_loyaltyTitle), ((TextView) showcase.findViewById(R.id.titleTv)).getText().toString());
        assertEquals(app.getString(R.string.showcase_loyaltyDescription), ((TextView) showcase.findViewById(R.id.descriptionTv)).getText().toString());
        showcase.findViewById(R.id.proceedBtn).performClick();
        Intent main = next(app);
        assertNotNull(main);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
    }
}
