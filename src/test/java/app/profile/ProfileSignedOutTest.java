/*
 * Drives the Profile tab with no user signed in, under the StartApp.Host runner. The first test
 * builds MainActivity directly and selects the profile item on the bottom navigation. It then
 * reads, through Robolectric's shadow, which activity each button starts and which boolean extra
 * the intent carries. The second test opens the app through a StartApp instance with sign-in
 * fields queued, clicks sign-in and polls until the profile header shows a name. It then checks
 * the stored user type and that the same main activity is still on top. Both tests reset the local
 * stub server first, so state left by earlier tests does not carry over.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.UserType;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.now.app.presentation.screens.main.MainActivity;

/** The Profile tab signed out: it offers sign-in and account creation, which open the sign-in SDK's screen (CalvatorLoginActivity). */
@RunWith(StartApp.Host.class)
public class ProfileSignedOutTest {

    @Test
    public void signedOutProfileOpensSignIn() throws Exception {
        // Resets the stub server before the screen loads, so this test sees the server's starting
        // responses.
        Screens.stub("POST", "__stub/reset");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        // Lets queued work settle so the profile fragment has bound its buttons before they are
        // looked up.
        Screens.idle();
        View signIn = main.findViewById(R.id.signInMb);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.createAccountMb).getVisibility());

        StartApp.tap(signIn);
        Screens.idle();
        // getNextStartedActivity pops the oldest unconsumed started intent, so this reads exactly
        // the intent the preceding tap produced.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalvatorLoginActivity.class.getName(), next.getComponent().getClassName());
        // Both buttons open the same activity and differ only by extras: UPDATE_REPOS on sign-in,
        // SIGN_UP on account creation. The default of false makes a missing extra fail the check.
        assertTrue(next.getBooleanExtra("UPDATE_REPOS", false));

        // "create account" opens the same screen for sign-up
        StartApp.tap(main.findViewById(R.id.createAccountMb));
        Screens.idle();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalvatorLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SIGN_UP", false));
    }

    /** From the start, Profile's sign-in opens the sign-in SDK's page in the browser, whose redirect signs in. */
    @Test
    public void signInFromProfileThroughTheSdksPageEndsSignedIn() throws Exception {
        Screens.stub("POST", "__stub/reset");
        StartApp host = new StartApp();
        Activity main = host.open(null);
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        // typedInBrowser is static, so it is cleared before the two fields for this sign-in are
        // put in.
        StartApp.typedInBrowser.clear();
        StartApp.typedInBrowser.put("username", "sara.haddad@example.com");
        StartApp.typedInBrowser.put("password", "Passw0rd!");
        main.findViewById(R.id.signInMb).performClick();
        TextView name = main.findViewById(R.id.userNameTv);
        // Checking only isShown could pass on an empty header, so the text length is required too.
        host.runUntil("the signed-in profile", () -> name.isShown() && name.getText().length() > 0);
        assertEquals("Sara Haddad", name.getText().toString());
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
        // assertSame shows the sign-in round trip ended back on this main activity rather than on
        // a new one.
        assertSame(main, host.top());
    }
}
