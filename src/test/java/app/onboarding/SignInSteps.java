package app.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Steps the sign-in tests share (issues 17, 18, 19). */
public final class SignInSteps {
    private SignInSteps() {
    }

    /** The App, on a device with an ANDROID_ID (the IdP device id falls back to it; Robolectric starts without one). */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        return app;
    }


    /** Idles the main looper, letting calls to the stand-in answer, until done (at most 15 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The next activity intent the app starts. */
    public static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("nothing started", next[0]);
        return next[0];
    }

    /** The view with that resource name in the activity. */
    public static View view(Activity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull("no view " + id, v);
        return v;
    }
}
