package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.presentation.screens.main.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.android.FragmentCallbacks;
import app.deeplink.NavigationTarget;
import app.res.strings.ViewIds;
import app.start.StartApp;

/**
 * Issue 21: the inbox as Profile's inbox entry opens it (NavigationTarget.NavigateToInbox on the
 * main screen): the content cards from Braze (the Appboy stand-in's stubs/data/appboy-cards.json),
 * and a tapped card's detail screen.
 */
@RunWith(StartApp.Host.class)
public class InboxTest {

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append('\n');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    @Test
    public void theInboxListsTheCardsAndATappedCardOpensItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // This build's config (AppConfigs: enableAppboy = false) turns Braze off once the agents start; the inbox
        // is Braze's news feed, shown with the SDK on as in the mini-app config (MiniAppConfig: enableAppboy = true).
        com.appboy.AppboyStandIn.reset();
        NavigationTarget.LaunchableTarget.NavigateToInbox.INSTANCE.invoke((FragmentCallbacks) main);
        idle();

        RecyclerView cards = main.findViewById(ViewIds.inboxRv);
        assertEquals(4, cards.getAdapter().getItemCount());   // the four cards of appboy-cards.json
        StringBuilder first = new StringBuilder();
        texts(cards.getChildAt(0), first);
        assertTrue(first.toString(), first.toString().contains("Welcome to your inbox"));

        cards.getChildAt(0).performClick();
        idle();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the card opened nothing", details);
        Activity screen = Robolectric.buildActivity(Class.forName(details.getComponent().getClassName()).asSubclass(Activity.class), details).setup().get();
        idle();
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("News about your orders and offers will show up here."));
    }
}
