package app.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvator.now.app.App;
import com.calvator.now.app.presentation.screens.splash.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.auth.component.AuthComponent;
import app.bootstrap.ComponentLifecycle;
import app.bootstrap.ListenerRegistry;
import app.start.StartApp;

/**
 * Lifecycle events: the app's ListenerRegistry (registered by LifecycleInitializer at start)
 * tells its listeners when the app comes to the foreground and leaves it; a new listener hears the
 * current state at once, and a removed one hears nothing more. Needs the lifecycle-process provider in
 * the manifest, which gives the process its foreground state.
 */
@RunWith(StartApp.Host.class)
public class LifecycleEventsTest {

    private static ComponentLifecycle recorder(List<String> heard, String name) {
        return new ComponentLifecycle() {
            @Override
            public void onStart() {
                heard.add(name + " foreground");
            }

            @Override
            public void onStop() {
                heard.add(name + " background");
            }
        };
    }

    private static void idle() {
        // the process leaves the foreground 700 ms after its last activity stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void listenersFollowTheAppInAndOutOfTheForeground() {
        App app = (App) RuntimeEnvironment.getApplication();
        ListenerRegistry registry = ((AuthComponent) app.getBaseLibraryComponent()).detailModelProvider.get();
        List<String> heard = new ArrayList<>();
        ComponentLifecycle early = recorder(heard, "early");
        registry.addListener(early);
        idle();

        ActivityController<SplashActivity> screen = Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ComponentLifecycle late = recorder(heard, "late");
        registry.addListener(late);
        idle();
        registry.removeListener(early);
        screen.pause().stop();
        idle();

        assertEquals(List.of("early background", "early foreground", "late foreground", "late background"), heard);
    }
}
