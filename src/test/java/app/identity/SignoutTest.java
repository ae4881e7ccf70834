package app.identity;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.cache.inject.UserManager;
import app.res.strings.AppComponentHolder;
import app.onboarding.SignInSteps;
import app.profile.Screens;
import app.start.StartApp;
import app.user.model.UserType;

/**
 * The session a sign-in leaves (IdP token, then the app's user from it), and the sign-out a refused
 * token refresh starts (AuthComponent's TokenRefreshInterceptor calls its SignoutUserListener): the user is
 * signed out and the sign-in screens open in a cleared task.
 */
@RunWith(StartApp.Host.class)
public class SignoutTest {


    @Test
    public void aRefusedRefreshSignsTheUserOutToTheSignInScreens() throws Exception {
        Application app = SignInSteps.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AuthComponent auth = (AuthComponent) ((BaseApplication) app).getBaseLibraryComponent();
        UserManager users = AppComponentHolder.INSTANCE.component().getUserManager();

        // onboarding's sign-in: the sign-in screens leave an IdP token and answer RESULT_OK
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        onboarding.findViewById(R.id.signInTv).performClick();
        Intent signIn = nextStarted(app);
        Idp idp = auth.idpProvider.get();
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, null);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", nextStarted(app).getComponent().getClassName());
        assertEquals(UserType.USER, users.getUser().getUserType());

        // the IdP forgets the session (its data put back): a call through the app's client (AuthComponent's) is answered
        // 401 invalid_token, its TokenRefreshInterceptor's refresh is refused (401), which calls the app's SignoutUserListener
        Screens.stub("POST", "__stub/reset");
        auth.getCalvatorOkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/userinfo").build()).execute().close();
        Intent next = nextStarted(app);
        assertNotNull("sign-out opened nothing", next);
        assertEquals("com.calvator.superapp.core.onboarding.activity.OnboardingActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the mini apps' logout (a guest in place of the user), then the logout event, on which the user is removed
        idleUntil(() -> users.getUser() == null);
        assertNull(users.getUser());
    }
}
