/*
 * Runs onboarding's sign-in once, then rebuilds the CalvatorNow mini app's graph with its
 * AppInitializer and starts whatever activity the package's launch intent names. Both halves share
 * the Application from SignInSteps.app(), the IdP behind AuthComponent's provider and
 * AppComponentHolder's component. The rebuild comes after the sign-in, so there is a stored user
 * for it to find. nextStarted reads each Intent the app starts, and both halves must end on MAIN.
 */
package app.identity;

import static app.onboarding.SignInSteps.nextStarted;
import static org.junit.Assert.assertEquals;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.miniapp2.MiniApp;
import app.onboarding.SignInSteps;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.UserType;

/**
 * After a first open signed in through onboarding, a later start (the app's graph built again
 * from what is stored, as a new process builds it, then the launcher) finds the user signed in and skips
 * onboarding (SplashPresenter: the first-open flag onboarding cleared).
 */
@RunWith(StartApp.Host.class)
public class RestartTest {
    private static final String MAIN = "com.calvator.now.app.presentation.screens.main.MainActivity";

    @Test
    public void aLaterStartKeepsTheUserSignedInAndSkipsOnboarding() throws Exception {
        Application app = SignInSteps.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The cast to AuthComponent gives access to idpProvider; the sign-in below talks to that
        // IdP directly.
        AuthComponent auth = (AuthComponent) ((BaseApplication) app).getBaseLibraryComponent();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        onboarding.findViewById(R.id.signInTv).performClick();
        Intent signIn = nextStarted(app);
        Idp idp = auth.idpProvider.get();
        // The sign-in screens' own UI is skipped: the OTP and token are asked for here, and a
        // token that is not Success fails the test at this step.
        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        // Answers the intent the click started with RESULT_OK, so onboarding reacts as if the
        // sign-in screens had finished.
        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, null);
        assertEquals(MAIN, nextStarted(app).getComponent().getClassName());

        ((BaseApplication) app).getComponents().get(MiniApp.CalvatorNow).getAppInitializer().initialize(app);
        // The rebuilt component still reads a USER-type user, so the sign-in outlived the rebuild.
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The activity class is resolved by name from the launch intent, so the test follows
        // whatever the manifest declares as launcher; asSubclass throws if that class is not an
        // Activity.
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        assertEquals(MAIN, nextStarted(app).getComponent().getClassName());
    }
}
