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

import app.deeplink.NavigationTarget;
import app.discover.model.LoyaltyFeature;
import app.start.StartApp;

/**
 * Issue 17: the showcase onboarding opens after the first Discover fetch when one is pending
 * (RootView.showRoot with NavigationTarget.ActivityTarget.Showcase): it shows the feature, and "proceed" goes on
 * to MainActivity.
 */
@RunWith(StartApp.Host.class)
public class ShowcaseTest {


    private static Intent next(Application app) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void onboardingOpensTheShowcaseAndProceedGoesToMain() throws Exception {
        Application app = SignInSteps.app();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        onboarding.showRoot(new NavigationTarget.ActivityTarget.Showcase(LoyaltyFeature.LOYALTY), null);
        Intent showcaseIntent = next(app);
        assertNotNull(showcaseIntent);
        assertEquals(ShowcaseActivity.class.getName(), showcaseIntent.getComponent().getClassName());

        Activity showcase = Robolectric.buildActivity(ShowcaseActivity.class, showcaseIntent).setup().get();
        assertEquals(app.getString(R.string.showcase_loyaltyTitle), ((TextView) showcase.findViewById(R.id.titleTv)).getText().toString());
        showcase.findViewById(R.id.proceedBtn).performClick();
        Intent main = next(app);
        assertNotNull(main);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
    }
}
