package app.push;

import static app.start.StartApp.idle;
import static app.start.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.presentation.screens.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.android.FragmentCallbacks;
import app.deeplink.NavigationTarget;
import app.res.strings.ViewIds;
import app.start.StartApp;

/**
 * The inbox as Profile's inbox entry opens it (NavigationTarget.NavigateToInbox on the
 * main screen): the content cards from Braze (the Appboy stand-in's stubs/data/appboy-cards.json),
 * and a tapped card's detail screen.
 */
@RunWith(StartApp.Host.class)
public class InboxTest {

    /** A card scrolled to shows its title and text, also in a row that showed a banner card before (no title). */
    @Test
    public void cardsScrolledToBelowABannerShowTheirTitles() throws Exception {
        // A banner card first and ten text cards after it: scrolling down binds the banner's recycled row to a
        // later card.
        StringBuilder json = new StringBuilder("{\"cards\": [{\"id\": \"banner\", \"type\": \"banner_image\", "
                + "\"image\": \"http://localhost:4444/static/cards/summer.png\", \"url\": \"\", \"viewed\": false, \"expires_at\": -1}");
        for (int i = 1; i <= 10; i++) {
            json.append(", {\"id\": \"news-").append(i).append("\", \"type\": \"text_announcement\", \"title\": \"News ").append(i)
                    .append("\", \"description\": \"About ").append(i).append("\", \"url\": \"\", \"viewed\": false, \"expires_at\": -1}");
        }
        java.io.File file = java.io.File.createTempFile("inbox-cards", ".json");
        java.nio.file.Files.write(file.toPath(), json.append("]}").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        com.appboy.AppboyStandIn.useCardsFile(file.getPath());
        try {
            RecyclerView cards = openInbox().findViewById(ViewIds.inboxRv);
            assertEquals(11, cards.getAdapter().getItemCount());
            cards.scrollBy(0, 100_000);
            idle(500);
            for (int i = 0; i < cards.getChildCount(); i++) {
                int position = cards.getChildAdapterPosition(cards.getChildAt(i));
                String shown = texts(cards.getChildAt(i));
                assertTrue("card " + position + " shows: " + shown, shown.contains("News " + position) && shown.contains("About " + position));
            }
        } finally {
            com.appboy.AppboyStandIn.useCardsFile(null);
            file.delete();
        }
    }

    @Test
    public void theInboxListsTheCardsAndATappedCardOpensItsDetail() throws Exception {
        MainActivity main = openInbox();
        RecyclerView cards = main.findViewById(ViewIds.inboxRv);
        assertEquals(4, cards.getAdapter().getItemCount());   // the four cards of appboy-cards.json
        String first = texts(cards.getChildAt(0));
        assertTrue(first, first.contains("Welcome to your inbox"));
        // the inbox's title and its way back head the cards, and more than one card fits on the screen
        androidx.appcompat.widget.Toolbar toolbar = main.findViewById(ViewIds.inboxToolbar);
        StartApp.assertShown(StartApp.find(toolbar, android.widget.ImageButton.class));
        assertEquals("Inbox", toolbar.getTitle().toString());
        StartApp.assertShown(cards.getChildAt(1));

        StartApp.tap(cards.getChildAt(0));
        idle(2_000);
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the card opened nothing", details);
        Activity screen = Robolectric.buildActivity(Class.forName(details.getComponent().getClassName()).asSubclass(Activity.class), details).setup().get();
        idle(2_000);
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("News about your orders and offers will show up here."));
    }

    /** Starts the app and opens the inbox through its navigation target. */
    private static MainActivity openInbox() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2_000);
        // This build's config (AppConfigs: enableAppboy = false) turns Braze off once the agents start; the inbox
        // is Braze's news feed, shown with the SDK on as in the mini-app config (MiniAppConfig: enableAppboy = true).
        com.appboy.AppboyStandIn.reset();
        NavigationTarget.LaunchableTarget.NavigateToInbox.INSTANCE.invoke((FragmentCallbacks) main);
        idle(2_000);
        return main;
    }
}
