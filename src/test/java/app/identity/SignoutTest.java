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
import com.calvator.auth.core.idp.token.Token;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.cache.inject.UserManager;
import app.res.strings.AppComponentHolder;
import app.onboarding.SignInSteps;
import app.start.StartApp;
import app.user.model.UserType;

/**
 * Issue 19: the session a sign-in leaves (IdP token, then the app's user from it), and the sign-out a refused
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
        UserManager users = AppComponentHolder.INSTANCE.component().getOrderRepository();

        // onboarding's sign-in: the sign-in screens leave an IdP token and answer RESULT_OK
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        onboarding.findViewById(R.id.signInTv).performClick();
        Intent signIn = nextStarted(app);
        Idp idp = auth.idp.get();
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, null);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", nextStarted(app).getComponent().getClassName());
        assertEquals(UserType.USER, users.getUser().getUserType());

        // the stored refresh token is one the IdP refuses; a call answered 401 invalid_token goes through the app's
        // TokenRefreshInterceptor (AuthComponent), whose refused refresh calls the app's SignoutUserListener
        Token token = idp.getToken();
        auth.idpStorage.get().saveToken(new Token(token.getAccessToken(), token.getExpiresIn(), "rt-unknown",
                token.getAuthV1Token(), token.getTokenType(), token.getScope()));
        try (MockWebServer api = new MockWebServer()) {
            api.enqueue(new MockResponse().setResponseCode(401).setBody("{\"error\":\"invalid_token\"}"));
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(auth.tokenRefreshInterceptor.get()).build();
            client.newCall(new Request.Builder().url(api.url("/v1/orders")).build()).execute().close();
        }
        Intent next = nextStarted(app);
        assertNotNull("sign-out opened nothing", next);
        assertEquals("com.calvator.superapp.core.onboarding.activity.OnboardingActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // the mini apps' logout (a guest in place of the user), then the logout event, on which the user is removed
        idleUntil(() -> users.getUser() == null);
        assertNull(users.getUser());
    }
}
