/*
 * Signs in, opens MainActivity, switches the bottom bar to Profile, scrolls the menu to its last
 * entry, checks that it reads "Sign out", clicks it and confirms the dialog. It then waits until
 * the user manager holds a GUEST user, checks the guest POST was served, and walks the started
 * activities to find onboarding with FLAG_ACTIVITY_CLEAR_TASK.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.main.MainActivity;
import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.cache.inject.UserManager;
import app.profile.Screens;
import app.start.StartApp;
import app.user.model.UserType;

/**
 * "Sign out" at the end of the Profile tab, confirmed (ProfilePresenter.signOut, LogoutUseCaseImpl): the
 * user's session goes, a new guest from the stand-in takes its place, and onboarding opens in a cleared task.
 */
@RunWith(StartApp.Host.class)
public class ProfileSignOutTest {

    @Test
    public void signOutFromProfileLeavesAGuestAndOpensOnboarding() throws Exception {
        // Kept from the sign-in so the test can watch its user be replaced.
        UserManager users = Screens.signIn().getUserManager();
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets posted work and layout finish between steps; later view lookups depend on it.
        Screens.idle();
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        RecyclerView menu = main.findViewById(R.id.profileMenuRv);
        // The last adapter position; scrolling there first makes its view holder bound, otherwise
        // findViewHolderForAdapterPosition can return null.
        int last = menu.getAdapter().getItemCount() - 1;
        menu.scrollToPosition(last);
        Screens.idle();
        assertTrue(StartApp.texts(menu.findViewHolderForAdapterPosition(last).itemView).contains(main.getString(R.string.profile_signOut)));
        // The click goes to the menuEntryLl child, not to the item view itself.
        menu.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.menuEntryLl).performClick();
        // The positive button confirms sign-out in the dialog.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        StartApp.await("the guest after sign-out", () -> users.getUser() != null && users.getUser().getUserType() == UserType.GUEST);
        assertTrue(Screens.served("POST", "/v1/users/guest"));
        // Pops started intents one by one, skipping any without a component, until onboarding
        // turns up or none are left.
        Intent next;
        do next = shadowOf(main).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().endsWith(".OnboardingActivity")));
        assertTrue("onboarding did not open", next != null);
        // The onboarding intent must clear the task, so the signed-in screens do not remain below
        // it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
