package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: Android creates App from the manifest (its onCreate builds the graph and runs the
 * initializers), then the launcher SplashActivity hands a first open on to onboarding.
 */
@RunWith(StartApp.Host.class)
public class AppStartTest {

    @Test
    public void appStartsAndTheLauncherLeadsToOnboardingOnAFirstOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof com.calvator.now.app.App);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", launch);
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen started nothing", next);
        assertEquals("com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity", next.getComponent().getClassName());
    }
}
