/*
 * Checks where the main screen leads into loyalty, as the member signed in by openMain sees it.
 * Each test finds a loyalty widget in the view tree and polls until its presenter or text shows
 * the server's data. It then clicks the widget and reads which activity Robolectric recorded as
 * started. The last test drives its own activity through destroy and reads the side-menu
 * presenter's private subscriptions by reflection.
 */
package app.loyalty.home;

import static app.start.StartApp.await;
import static app.start.StartApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.loyalty.recommendations.OfferRecommendationsFragment;
import app.loyalty.screens.LoyaltyScreensTest;
import app.loyalty.sidemenu.RewardsSideMenuWidget;
import app.profile.Screens;
import app.start.StartApp;
import com.calvator.loyalty.home.RewardsHomeScreenBadge;
import com.calvator.loyalty.reward.rewarddetail.RewardDetailActivity;
import com.calvator.loyalty.reward.rewardlist.RewardsActivity;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.main.MainActivity;

/**
 * The home tile of recommended offers and the points badge sit in Discover's loyalty entry, the
 * rewards side-menu entry heads Profile; LoyaltyComponent injects each, their data comes from the servers' stand-in
 * and each leads to the rewards screens.
 */
@RunWith(StartApp.Host.class)
public class LoyaltyEntriesTest {
    /**
     * The activity each test inspects; openMain sets it, and the last test replaces it with one
     * whose lifecycle it controls.
     */
    private FragmentActivity main;

    @Before
    public void openMain() throws Exception {
        // Sign-in runs before MainActivity is built, so the activity is created for a signed-in
        // member.
        Screens.signIn();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle();
    }

    /**
     * Each call takes the next recorded start off the shadow application's queue, so two checks in
     * a row need two starts. The class name is compared with Class.getName().
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next.getComponent().getClassName();
    }

    /** Discover shows the member's points on the badge and the stand-in's offers on the tile, whose offers lead on. */
    @Test
    public void discoverShowsThePointsBadgeAndTheOffersTile() throws Exception {
        RewardsHomeScreenBadge badge = find(main.getWindow().getDecorView(), RewardsHomeScreenBadge.class);
        assertNotNull("no points badge on Discover", badge);
        // The points arrive after setup, so this polls the presenter's state. The text is then
        // checked against the badge's own formatPoints, not a literal string.
        await("the badge's points", () -> badge.presenter.currentState().getPoints() == 2450);
        assertEquals(badge.formatPoints(2450), badge.getText().toString());

        OfferRecommendationsFragment tile = null;
        // Only added fragments are checked. If several host offerRecommendationsFcv, the last one
        // found is kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isAdded() && f.getChildFragmentManager().findFragmentById(R.id.offerRecommendationsFcv) != null)
                tile = (OfferRecommendationsFragment) f.getChildFragmentManager().findFragmentById(R.id.offerRecommendationsFcv);
        assertNotNull("no offers tile on Discover", tile);
        RecyclerView offers = tile.requireView().findViewById(R.id.offers);
        await("the offers", () -> offers.getAdapter().getItemCount() == 6);      // five offers and "view more"
        assertEquals("Rewards", ((TextView) tile.requireView().findViewById(R.id.title)).getText().toString());

        StartApp.idle(500);                                                      // the burn options follow the offers
        // Builds and binds a holder for position 0 by hand, so the row reflects the adapter's
        // current data whether or not the list has laid it out.
        RecyclerView.ViewHolder first = offers.getAdapter().createViewHolder(offers, offers.getAdapter().getItemViewType(0));
        offers.getAdapter().bindViewHolder(first, 0);
        StringBuilder shown = new StringBuilder();
        LoyaltyScreensTest.texts(first.itemView, shown);
        // texts appends each visible TextView followed by '|', so this expects the cost and the
        // description as two adjacent texts.
        assertTrue(shown.toString(), shown.toString().contains("1,000 points|AED 10 off your next order|"));
        // The bound holder is not attached to the list, yet its click listener still runs and
        // starts the detail.
        first.itemView.performClick();
        assertEquals(RewardDetailActivity.class.getName(), nextStarted());

        // The subheading explains how to earn points in a sheet that its close button closes.
        StartApp.tap(tile.requireView().findViewById(R.id.subheading));
        StartApp.idle(200);
        // The sheet is looked up on the activity's fragment manager, not the tile's child manager.
        // If the tag is absent, the next line fails with a NullPointerException.
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) main.getSupportFragmentManager().findFragmentByTag("preDispatchBottomSheet");
        assertEquals("How to earn points", ((TextView) sheet.requireDialog().findViewById(R.id.title)).getText().toString());
        StartApp.tap(sheet.requireDialog().findViewById(R.id.close_button));
        // Dismissing goes through a fragment transaction, so this polls until the sheet is no
        // longer added.
        await("the sheet closed", () -> !sheet.isAdded());
    }

    /** Profile's side-menu entry shows the points from the stand-in and opens the rewards home. */
    @Test
    public void profileShowsTheRewardsEntry() throws Exception {
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        RewardsSideMenuWidget entry = find(main.getWindow().getDecorView(), RewardsSideMenuWidget.class);
        assertNotNull("no rewards entry on Profile", entry);
        // The same 2450 points as on the badge, written with a thousands separator.
        await("the points", () -> StartApp.texts(entry).contains("2,450 points"));

        entry.performClick();
        Screens.idle();
        assertEquals(RewardsActivity.class.getName(), nextStarted());
    }

    /** Profile closed with its screen: the rewards entry's presenter lets go of the member's status stream. */
    @Test
    public void closedProfileReleasesTheRewardsEntry() throws Exception {
        // Keeps the controller, unlike openMain, so the test can later pause, stop and destroy
        // this activity.
        org.robolectric.android.controller.ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        // Renaming the presenter's private disposables field makes getDeclaredField throw
        // NoSuchFieldException.
        java.lang.reflect.Field held = app.loyalty.sidemenu.SideMenuPresenter.class.getDeclaredField("disposables");
        held.setAccessible(true);
        // Holds this same CompositeDisposable instance so its size can still be read after the
        // screen is destroyed.
        io.reactivex.disposables.CompositeDisposable subscriptions = (io.reactivex.disposables.CompositeDisposable)
                held.get(find(main.getWindow().getDecorView(), RewardsSideMenuWidget.class).presenter);
        assertTrue(subscriptions.size() > 0);
        screen.pause().stop().destroy();
        // Either clear() or dispose() on the composite brings its size to 0, so this check passes
        // with either.
        assertEquals("the presenter still follows the status", 0, subscriptions.size());
    }
}
