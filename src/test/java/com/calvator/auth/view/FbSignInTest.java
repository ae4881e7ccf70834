package com.calvator.auth.view;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.calvator.superapp.core.onboarding.activity.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import app.profile.Screens;

import app.onboarding.SignInSteps;
import app.start.StartApp;

/**
 * "Log in with Facebook" on the sign-in screens opens FbActivity, which starts the Facebook SDK's login;
 * when that login comes back without a result, the sign-in host tells the user and FbActivity closes. When it
 * comes back with a Facebook token, the SDK reads the profile (Graph "me") and the IdP gives its token for the
 * Facebook token: the host returns signed in.
 */
@RunWith(StartApp.Host.class)
@Config(shadows = {FbSignInTest.GraphHost.class, FbSignInTest.GraphConnection.class},
        instrumentedPackages = {"com.facebook.internal.ServerProtocol", "com.facebook.GraphRequest"})
public class FbSignInTest {

    /** The Facebook SDK's Graph host is the servers' stand-in here (as the override environment's DNS does for the app's hosts). */
    @Implements(className = "com.facebook.internal.ServerProtocol", isInAndroidSdk = false)
    public static class GraphHost {
        @Implementation
        protected static String getGraphUrlBase() {
            return "http://127.0.0.1:4444";
        }
    }

    /**
     * The SDK's connection as on a device: Android's HttpURLConnection ignores the chunked streaming mode the SDK
     * sets on its GET requests, the JVM's would send a body and refuses.
     */
    @Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
    public static class GraphConnection {
        @Implementation
        protected static java.net.HttpURLConnection createConnection(java.net.URL url) throws java.io.IOException {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) url.openConnection();
            connection.setRequestProperty("Accept-Language", java.util.Locale.getDefault().toString());
            return connection;
        }
    }

    private Activity host, fbActivity;

    /** The sign-in host's "log in with Facebook": FbActivity, which starts the SDK's login (returned). */
    private Intent openFacebookLogin(Application app) throws Exception {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, "com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity"));
        host = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(host.findViewById(host.getResources().getIdentifier("btn_login_with_fb", "id", host.getPackageName())));
        Intent fb = nextStarted(app);
        assertEquals("com.calvator.auth.view.FbActivity", fb.getComponent().getClassName());
        fbActivity = Robolectric.buildActivity(Class.forName(fb.getComponent().getClassName()).asSubclass(Activity.class), fb).setup().get();
        Intent facebookLogin = nextStarted(app);
        assertEquals("com.facebook.FacebookActivity", facebookLogin.getComponent().getClassName());
        return facebookLogin;
    }

    @Test
    public void facebookLoginWithATokenSignsInThroughTheIdp() throws Exception {
        Intent facebookLogin = openFacebookLogin(SignInSteps.app());
        // Facebook's login screen answers with a token for the request it was given
        Object request = facebookLogin.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken token = new AccessToken("fb-token-1", "000000000000000", "100001234567890",
                Arrays.asList("public_profile", "email"), Collections.emptyList(), Collections.emptyList(),
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000L), new Date(), null);
        Method tokenResult = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        tokenResult.setAccessible(true);
        shadowOf(fbActivity).receiveResult(facebookLogin, Activity.RESULT_OK, new Intent()
                .putExtra("com.facebook.LoginFragment:Result", (android.os.Parcelable) tokenResult.invoke(null, request, token)));
        idleUntil(host::isFinishing);
        assertTrue(fbActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
        assertTrue(Screens.stub("GET", "__stub/requests").contains("/me?"));
        assertTrue("no IdP token for the Facebook token", Screens.requested("POST", "/token"));
    }

    @Test
    public void facebookLoginWithoutAResultIsReportedAndClosed() throws Exception {
        Intent facebookLogin = openFacebookLogin(SignInSteps.app());
        shadowOf(fbActivity).receiveResult(facebookLogin, Activity.RESULT_CANCELED, new Intent());
        idleUntil(fbActivity::isFinishing);
        assertTrue(fbActivity.isFinishing());
        assertEquals("FacebookException", ShadowToast.getTextOfLatestToast());
        assertTrue(!host.isFinishing());
    }
}
