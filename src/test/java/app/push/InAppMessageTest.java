package app.push;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.appboy.AppboyStandIn;
import com.calvator.now.app.presentation.screens.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.start.StartApp;

/**
 * In-app messages. The app's start subscribes the in-app message manager
 * (ToolingInitializer), and the main screen's Discover tab lets it show messages over MainActivity
 * only while resumed.
 */
@RunWith(StartApp.Host.class)
public class InAppMessageTest {

    @Test
    public void messagesMayShowOverTheMainScreenOnlyWhileItIsResumed() {
        assertTrue(AppboyStandIn.inAppMessagesSubscribed);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(main.get(), AppboyStandIn.inAppMessageActivity());
        main.pause();
        assertNull(AppboyStandIn.inAppMessageActivity());
        main.resume();
        assertSame(main.get(), AppboyStandIn.inAppMessageActivity());
        main.pause().stop().destroy();
    }
}
