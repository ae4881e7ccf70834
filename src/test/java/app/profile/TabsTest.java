/*
 * Exercises MainActivity's Offers and Profile tabs with a user signed in. Before each test,
 * Screens.signIn runs and a MainActivity is built and resumed. The controller is kept so a test
 * can pause the main screen around a modal and restart it later. Tabs are switched through the
 * bottom navigation, and the window's joined text from StartApp.texts is searched for expected
 * lines. Navigation is checked two ways: by the intent Robolectric records as started, and by the
 * section the app's routing stack received. After each test the remote-config flags are reset and
 * refreshed, so an experiment turned on in one test is off in the next.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.start.StartApp.refreshRemoteConfig;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.NavigationTarget;
import app.deeplink.NavigationTarget.LaunchableTarget;
import app.deeplink.NavigationTarget.LaunchableTarget.RestaurantTarget.RestaurantDetails;
import app.discover.model.SortingOption;
import app.listings.members.SortingBottomSheet;
import app.offers.listings.OffersFragment;
import app.presentation.settings.SettingsFragment;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.main.MainActivity;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.calvator.now.app.presentation.screens.wallet.WalletActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigStandIn;

/** The Offers and Profile tabs of MainActivity, signed in as the stand-in's user. */
@RunWith(StartApp.Host.class)
public class TabsTest {
    /**
     * Kept to drive the main screen's lifecycle (pause and stop, then restart and resume) while a
     * modal covers it.
     */
    private ActivityController<MainActivity> mainScreen;
    private FragmentActivity main;

    @Before
    public void openMain() throws Exception {
        // Sign-in runs before the activity is built, so MainActivity starts with the user already
        // stored.
        Screens.signIn();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainScreen.get();
        // Waits for the first screen's loads before any test reads views.
        Screens.idle();
    }

    @After
    public void flagsOff() throws InterruptedException {
        // reset clears the published values, and refreshRemoteConfig makes the app re-read them.
        FirebaseRemoteConfigStandIn.reset();
        refreshRemoteConfig();
    }

    /**
     * Selects a tab by its menu id, waits, and returns all window text for substring checks.
     */
    private String tab(int id) throws InterruptedException {
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(id);
        Screens.idle();
        return StartApp.texts(main.getWindow().getDecorView());
    }

    /** The user, city and wallet balance come from the stand-in; the settings entry opens Settings in the modal. */
    @Test
    public void profileTab() throws Exception {
        String shown = tab(R.id.menu_profile);
        // The newlines require the user's name line to be followed directly by the city line.
        assertTrue(shown, shown.contains("Sara Haddad\nDubai\n"));
        assertTrue(shown, shown.contains("AED 35"));

        // Building a modal from the started intent replays the row's navigation into a real
        // ModalActivity.
        FragmentActivity modal = Screens.modal(openRow(R.string.profile_generalSettings));
        Screens.idle();
        assertTrue(Screens.shown(modal) instanceof SettingsFragment);
    }

    /** Taps the profile menu's row with that title; returns the screen it starts. */
    private Intent openRow(int titleRes) throws InterruptedException {
        StartApp.tap(profileRow(titleRes));
        Screens.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Every row checked through here must start ModalActivity; the wallet row is handled
        // separately.
        assertEquals(ModalActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A name saved in personal details, opened from Profile, shows in Profile's header on return. */
    @Test
    public void savedNameShowsInTheProfileHeaderOnReturn() throws Exception {
        tab(R.id.menu_profile);
        Intent details = openRow(R.string.profile_personalDetails);
        // Pausing and stopping the main screen, as when the modal covers it, means the later
        // restart must refresh the header.
        mainScreen.pause().stop();
        FragmentActivity modal = Screens.modal(details);
        Screens.idle();
        ((EditText) modal.findViewById(R.id.nameEt)).setText("Sara H. Haddad");
        modal.findViewById(R.id.saveB).performClick();
        Screens.idle();
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);    // the OTP notice: "no" carries on with the save
        // isFinishing confirms the save closed the modal.
        assertTrue(modal.isFinishing());
        mainScreen.restart().resume();
        TextView name = main.findViewById(R.id.userNameTv);
        // Polls, because the header may update after the main screen resumes rather than at once.
        StartApp.await("the new name", () -> name.getText().toString().equals("Sara H. Haddad"));
    }

    /** The text of the Profile row with that title, scrolled into view. */
    private TextView profileRow(int title) throws InterruptedException {
        RecyclerView menu = main.findViewById(R.id.profileMenuRv);
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            // Rows are recycled, so each position is scrolled to and idled before its view holder
            // exists to be read.
            menu.scrollToPosition(i);
            Screens.idle();
            TextView text = menu.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textTv);
            // Rows without textTv are skipped; contentEquals compares the resource string with the
            // view's CharSequence.
            if (text != null && main.getString(title).contentEquals(text.getText())) return text;
        }
        // Reached only when no row's text matches the title.
        throw new AssertionError("no Profile row " + main.getString(title));
    }

    /**
     * Each Profile row opens its screen by a tap on its text: the wallet its own screen, the others the modal with
     * the row's target; sign out asks first.
     */
    @Test
    public void eachProfileRowOpensItsScreenByATapOnItsText() throws Exception {
        tab(R.id.menu_profile);
        StartApp.tap(profileRow(R.string.wallet_calvatorPay));
        // The wallet row starts WalletActivity, not the modal.
        assertEquals(WalletActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Maps each row title to the LaunchableTarget class the routing stack should receive;
        // LinkedHashMap keeps the taps in this fixed order.
        Map<Integer, Class<?>> targets = new LinkedHashMap<>();
        targets.put(R.string.profile_orders, LaunchableTarget.OrderTarget.OrderDefault.class);
        targets.put(R.string.profile_personalDetails, LaunchableTarget.HelpTarget.SupportTarget.class);
        targets.put(R.string.profile_deliveryAddresses, LaunchableTarget.HelpTarget.ContactTarget.class);
        targets.put(R.string.profile_inbox, LaunchableTarget.HelpTarget.CardTarget.CardDefault.class);
        targets.put(R.string.profile_helpCentre, LaunchableTarget.HelpTarget.HelpCentre.class);
        targets.put(R.string.profile_favouriteRestaurants, LaunchableTarget.ListTarget.DefaultListTarget.class);
        targets.put(R.string.profile_generalSettings, LaunchableTarget.HelpTarget.HelpDefault.class);
        // The test relies on this being the routing stack's own list: clearing it before each tap
        // makes its last element the section that tap pushed.
        List<NavigationTarget> sections = AppComponentHolder.INSTANCE.component().getRoutingStack().getSections();
        for (Map.Entry<Integer, Class<?>> row : targets.entrySet()) {
            sections.clear();
            StartApp.tap(profileRow(row.getKey()));
            Screens.idle();
            assertEquals(ModalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertTrue(main.getString(row.getKey()) + " opened " + sections, row.getValue().isInstance(sections.get(sections.size() - 1)));
        }

        // Sign out only asks. The check is the latest dialog's message, and no started intent is
        // read.
        StartApp.tap(profileRow(R.string.profile_signOut));
        assertEquals(main.getString(R.string.profile_signOutConfirmation),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Opening Offers (its tab tapped) asks the stand-in for the offers listing (recommended first) and shows its promotion tags and
     * the offers; its sort button's sheet reloads them in the chosen order; a tapped offer opens its restaurant.
     */
    @Test
    public void offersTab() throws Exception {
        // Taps the menu item's view, going through the navigation bar's click handling rather than
        // setSelectedItemId.
        StartApp.tap(main.findViewById(R.id.bottomNavMenu).findViewById(R.id.menu_offers));
        Screens.idle();
        String shown = StartApp.texts(main.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Free delivery\n"));
        // requested is true for any logged status, so this checks that the query was made, not
        // that it succeeded.
        assertTrue(Screens.requested("GET", "/v1/listings/offers?sort=recommended"));
        RecyclerView offers = main.findViewById(R.id.listingsRecyclerView);
        // A zero height would leave no rendered rows for the text checks below.
        assertTrue("offers list has no height", offers.getHeight() > 0);
        String listed = StartApp.texts(offers);
        // With the recommended sort, the first name must appear, and appear before the second. The
        // first condition excludes an indexOf of -1.
        assertTrue(listed, listed.indexOf("Al Safadi Grill\n") >= 0 && listed.indexOf("Al Safadi Grill") < listed.indexOf("Napoli Pizza Co."));

        StartApp.tap(main.findViewById(R.id.showSortOptionsBtn));
        Screens.idle();
        OffersFragment screen = (OffersFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OffersFragment).findFirst().get();
        // The sort sheet is a child of OffersFragment, so it is looked up in that fragment's child
        // manager, not the activity's.
        SortingBottomSheet sort = (SortingBottomSheet) screen.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SortingBottomSheet).findFirst().get();
        // Calls the sheet's selection callback directly instead of tapping one of its rows.
        sort.onItemSelected(SortingOption.DELIVERY_TIME);
        // The reload is asynchronous, so this polls until the two names have swapped order.
        StartApp.await("the offers by delivery time", () -> {
            String now = StartApp.texts(offers);
            return now.indexOf("Napoli Pizza Co.") >= 0 && now.indexOf("Napoli Pizza Co.") < now.indexOf("Al Safadi Grill");
        });
        assertTrue(Screens.requested("GET", "/v1/listings/offers?sort=delivery_time"));

        StartApp.tap(offers.getChildAt(0));
        Screens.idle();
        assertEquals(ModalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Index 0 works because the stack was not cleared in this test; the first section must be
        // a RestaurantDetails with id 3.
        assertEquals(3, ((RestaurantDetails) AppComponentHolder.INSTANCE.component().getRoutingStack().getSections().get(0)).getRestaurantId());
    }

    /** With the compact layout experiment on (after the feed settings refresh), the offers show as compact cards, which open when tapped. */
    @Test
    public void compactOffers() throws Exception {
        // Order matters: publish the variant, make the app read it, then refresh the feed, all
        // before the tab opens.
        FirebaseRemoteConfigStandIn.publish("compact_discover_ui", "A");
        refreshRemoteConfig();
        AppComponentHolder.INSTANCE.component().getFeedManager().refresh();
        tab(R.id.menu_offers);
        RecyclerView offers = main.findViewById(R.id.listingsRecyclerView);
        View card = offers.getChildAt(0);
        // The presence of closedVeilV is the marker used here for a compact card.
        assertTrue(card.findViewById(R.id.closedVeilV) != null);
        // The failure message shows the whole list's text.
        assertTrue(StartApp.texts(offers), StartApp.texts(card).contains("20% off grills"));
        card.performClick();
        Screens.idle();
        assertEquals(ModalActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
