package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.start.StartApp;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.now.app.presentation.screens.main.MainActivity;

/** Issue 16, the Profile tab signed out: it offers sign-in and account creation, which open the sign-in SDK's screen (CalvatorLoginActivity). */
@RunWith(StartApp.Host.class)
public class ProfileSignedOutTest {

    @Test
    public void signedOutProfileOpensSignIn() throws Exception {
        Screens.stub("POST", "__stub/reset");
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationBarView) main.findViewById(R.id.bottomNavMenu)).setSelectedItemId(R.id.menu_profile);
        Screens.idle();
        View signIn = main.findViewById(R.id.signInMb);
        assertEquals(View.VISIBLE, signIn.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.createAccountMb).getVisibility());

        StartApp.tap(signIn);
        Screens.idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalvatorLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("UPDATE_REPOS", false));

        // "create account" opens the same screen for sign-up
        StartApp.tap(main.findViewById(R.id.createAccountMb));
        Screens.idle();
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(CalvatorLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("SIGN_UP", false));
    }
}
