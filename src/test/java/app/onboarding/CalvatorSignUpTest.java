package app.onboarding;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.User;
import app.user.model.UserType;

/**
 * "Create account" in onboarding: CalvatorLoginActivity signs up through the sign-in SDK (authorize with
 * code and PKCE in a Custom Tab, whose form creates the account; the test is the browser and hands the redirect back
 * through LoginRedirectReceiverActivity, which the SDK's LoginActivity answers with the code), then the token exchange
 * and the app's user login land on MainActivity signed in as the new account.
 */
@RunWith(StartApp.Host.class)
public class CalvatorSignUpTest {


    @Test
    public void createAccountOpensTheSdkSignUpAndTheRedirectBringsTheCodeBack() throws Exception {
        Application app = SignInSteps.app();
        // the SDK caches its tokens for the process (a companion); a first open starts without them
        AppComponentHolder.INSTANCE.component().getAuthStateStorage().setState(null);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // a device has a browser that opens the sign-in host's pages
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost:4444")), browser);
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        StartApp.tap(onboarding.findViewById(R.id.createAccountTextViewClick));
        Intent signUp = nextStarted(app);
        assertEquals(CalvatorLoginActivity.class.getName(), signUp.getComponent().getClassName());

        CalvatorLoginActivity login = Robolectric.buildActivity(CalvatorLoginActivity.class, signUp).setup().get();
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> (started[0] = shadowOf(login).getNextStartedActivityForResult()) != null);
        Intent sdkLogin = started[0].intent;
        if (sdkLogin.filterEquals(shadowOf(app).peekNextStartedActivity())) shadowOf(app).getNextStartedActivity();
        assertEquals("com.calvator.sdk.auth.LoginActivity", sdkLogin.getComponent().getClassName());
        ActivityController<? extends Activity> sdkController = Robolectric.buildActivity(
                Class.forName("com.calvator.sdk.auth.LoginActivity").asSubclass(Activity.class), sdkLogin).setup();
        Intent tab = nextStarted(app);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        Uri authorize = tab.getData();
        assertEquals("/authorize", authorize.getPath());
        assertEquals("true", authorize.getQueryParameter("sign_up"));
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));

        // the browser (here over plain HTTP, which the stand-in takes on the same port): the authorize page shows the
        // create-account form; the user's input, sent, creates the account and answers with the redirect to the app's callback
        String page, location;
        String url = tab.getData().toString().replace("https://", "http://");
        OkHttpClient web = new OkHttpClient.Builder().followRedirects(false).build();
        try (Response r = web.newCall(new Request.Builder().url(url).build()).execute()) {
            page = r.body().string();
        }
        assertTrue(page, page.contains("name=\"email\"") && page.contains("name=\"password\""));
        try (Response r = web.newCall(new Request.Builder().url(url).post(new FormBody.Builder().add("first_name", "Omar")
                .add("last_name", "Farouk").add("email", "omar.farouk@example.com").add("phone_number", "+971507654321")
                .add("password", "Sun5et!Road").build()).build()).execute()) {
            location = r.header("Location");
        }
        assertNotNull(location);
        Uri redirect = Uri.parse(location);
        assertEquals(authorize.getQueryParameter("state"), redirect.getQueryParameter("state"));
        assertNotNull(redirect.getQueryParameter("code"));
        Robolectric.buildActivity(Class.forName("com.calvator.sdk.auth.LoginRedirectReceiverActivity").asSubclass(Activity.class),
                new Intent(Intent.ACTION_VIEW, redirect)).setup().get();
        Intent response = nextStarted(app);
        assertEquals(sdkLogin.getComponent(), response.getComponent());
        sdkController.newIntent(response).resume();
        idleUntil(sdkController.get()::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sdkController.get()).getResultCode());

        // the code goes back to the sign-up screen: token exchange, id-token check, the app's user login; then
        // onboarding sets the app up and opens MainActivity signed in
        shadowOf(login).callOnActivityResult(started[0].requestCode, Activity.RESULT_OK, shadowOf(sdkController.get()).getResultIntent());
        idleUntil(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        Intent main = nextStarted(app);
        while (main.getComponent() == null) main = nextStarted(app);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
        User user = AppComponentHolder.INSTANCE.component().getUserManager().getUser();
        assertEquals(UserType.USER, user.getUserType());
        assertEquals("Omar Farouk omar.farouk@example.com", user.getName() + " " + user.getEmail());   // the new account itself
    }
}
