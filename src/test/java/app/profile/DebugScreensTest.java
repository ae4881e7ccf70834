package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.debug.ui.DebugFragment;
import app.debug.ui.LogsFragment;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.presentation.base.BaseFragment;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.calvator.now.app.presentation.screens.splash.SplashActivity;

/**
 * The debug screens: Logs from the settings' version line (a 15 s press), and DebugFragment from a
 * screen's debug request (the splash screen's 15 s press, or what the tracking status card's two-finger press sends),
 * each in a new modal.
 */
@RunWith(StartApp.Host.class)
public class DebugScreensTest {

    private static void touch(View view, int action, long thenHoldMs) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenHoldMs));
    }

    private static FragmentActivity next(FragmentActivity from) throws InterruptedException {
        Screens.idle();
        FragmentActivity modal = Screens.modal(shadowOf(from).getNextStartedActivity());
        Screens.idle();
        return modal;
    }

    /** Logs shows what logcat gave (a JVM has no logcat: the presenter's "Couldn't read logs") and offers a refresh. */
    @Test
    public void versionLongPressOpensTheLogs() throws Exception {
        FragmentActivity settings = Screens.open(LaunchableTarget.HelpTarget.HelpDefault.INSTANCE);
        View version = settings.findViewById(R.id.versionTv);
        touch(version, MotionEvent.ACTION_DOWN, 15_100);
        touch(version, MotionEvent.ACTION_UP, 0);
        FragmentActivity logs = next(settings);
        assertTrue(Screens.shown(logs) instanceof LogsFragment);
        assertEquals("Couldn't read logs", ((TextView) logs.findViewById(R.id.logsTv)).getText().toString());
        assertEquals(View.VISIBLE, logs.findViewById(R.id.refreshLogsBtn).getVisibility());
    }

    /** The splash screen's long press (15 s) opens the debug screen for its section in a new modal. */
    @Test
    public void splashLongPressOpensTheDebugScreen() throws Exception {
        FragmentActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View area = splash.findViewById(R.id.splashRootLayoutFl);
        StartApp.assertShown(area);
        touch(area, MotionEvent.ACTION_DOWN, 15_100);
        touch(area, MotionEvent.ACTION_UP, 0);
        Screens.idle();
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(ModalActivity.class.getName())) { }
        assertNotNull("no debug screen", next);
        FragmentActivity debug = Screens.modal(next);
        Screens.idle();
        assertTrue(Screens.shown(debug) instanceof DebugFragment);
    }

    /** The request captures the screen, DebugFragment shows the text under the time, and "send" mails both. */
    @Test
    public void debugRequestShowsTheTextAndMailsItWithTheScreenshot() throws Exception {
        FragmentActivity screen = Screens.open(LaunchableTarget.HelpTarget.HelpDefault.INSTANCE);
        ((BaseFragment) Screens.shown(screen)).navigateToSectionItem(new LaunchableTarget.FileTarget.ModelDebug("Order 30001", null));
        FragmentActivity debug = next(screen);
        assertTrue(Screens.shown(debug) instanceof DebugFragment);
        assertTrue(((TextView) debug.findViewById(R.id.debugResultTv)).getText().toString().matches("(?s)Current time: .+Order 30001"));

        // On a device each start is a new process; here FileProvider's static path cache still holds the first
        // test's data folder.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        debug.findViewById(R.id.sendLogEmail).performClick();
        Intent mail = shadowOf(debug).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Order 30001", mail.getStringExtra(Intent.EXTRA_TEXT));
        Uri screenshot = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.calvator.now.app.files", screenshot.getAuthority());
    }
}
