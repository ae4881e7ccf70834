package app.onboarding;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.nextStarted;
import static app.onboarding.SignInSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.now.app.presentation.screens.main.MainActivity;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.res.strings.AppComponentHolder;
import app.start.StartApp;
import app.user.model.User;
import app.user.model.UserType;

/**
 * A first open signs in from onboarding with phone and code and lands on MainActivity signed in; a
 * number too short and a wrong code are refused on the way.
 */
@RunWith(StartApp.Host.class)
public class OnboardingSignInTest {

    static View waitView(Activity activity, String id) throws InterruptedException {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        idleUntil(() -> activity.findViewById(res) != null && activity.findViewById(res).isShown());
        return view(activity, id);
    }


    private Application app;
    private OnboardingActivity onboarding;
    private Intent signIn;

    /** A first open: onboarding's "sign in" opens the sign-in host for its result; "continue with mobile number". */
    private Activity openSignInHost() throws Exception {
        app = SignInSteps.app();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        onboarding = Robolectric.buildActivity(OnboardingActivity.class, OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StartApp.tap(view(onboarding, "signInTv"));
        signIn = nextStarted(app);
        assertNotNull("sign-in started nothing", signIn);
        assertEquals("com.calvator.superapp.core.onboarding.activity.OnboardingActivity", signIn.getComponent().getClassName());

        ActivityController<? extends Activity> hostController = Robolectric.buildActivity(
                Class.forName(signIn.getComponent().getClassName()).asSubclass(Activity.class), signIn);
        shadowOf(hostController.get()).setCallingActivity(onboarding.getComponentName());
        Activity host = hostController.setup().get();
        StartApp.tap(waitView(host, "btn_continue_with_mobile_no"));
        return host;
    }

    @Test
    public void signInWithPhoneAndCodeFromOnboardingLandsOnMainSignedIn() throws Exception {
        Activity host = openSignInHost();
        StartApp.tap(waitView(host, "country_model"));   // the country picker, then Cancel: the number is still checked
        StartApp.tap(waitView(host, "cancel"));
        EditText phone = (EditText) waitView(host, "phone_number_edittext");
        phone.setText("501");       // too short for any UAE number: it cannot be sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(view(host, "btn_continue").isEnabled());
        phone.setText("501234567");
        idleUntil(() -> view(host, "btn_continue").isEnabled());
        StartApp.tap(view(host, "btn_continue"));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditText code = (EditText) waitView(host, "edt_sms_code");
        code.setText("9999");       // a wrong code is refused on screen, with the verify screen's message for a refused grant
        TextView error = (TextView) view(host, "error_view");
        idleUntil(() -> error.isShown());
        assertEquals(host.getString(com.calvator.now.app.R.string.idp_error_complete, "invalid_grant", "The verification code is not valid"),
                error.getText().toString());
        assertFalse(host.isFinishing());
        code.setText("1234");
        idleUntil(host::isFinishing);
        assertTrue("sign-in screen did not finish", host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());

        shadowOf(onboarding).receiveResult(signIn, Activity.RESULT_OK, null);
        Intent main = nextStarted(app);
        // the phone screen asks Play Services for a number hint first; a device without them answers nothing
        while (main != null && main.getComponent() == null) main = nextStarted(app);
        assertNotNull(main);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
        User user = AppComponentHolder.INSTANCE.component().getUserManager().getUser();
        assertNotNull(user);
        assertEquals(UserType.USER, user.getUserType());
    }

    /**
     * A number without an account, its code accepted, goes on to the app's sign-up (the sign-in SDK's
     * create-account page, which the start host opens as the browser); its account lands on MainActivity signed in.
     */
    @Test
    public void anUnknownNumberGoesOnToTheSignUpAndLandsSignedIn() throws Exception {
        Activity host = openSignInHost();
        ((EditText) waitView(host, "phone_number_edittext")).setText("509876543");
        idleUntil(() -> view(host, "btn_continue").isEnabled());
        view(host, "btn_continue").performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) waitView(host, "edt_sms_code")).setText("1234");
        idleUntil(() -> {     // past the phone screen's number hint, which a device without Play Services leaves unanswered
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) shadowOf(app).getNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        Intent signUp = shadowOf(app).peekNextStartedActivity();
        assertEquals(CalvatorLoginActivity.class.getName(), signUp.getComponent().getClassName());
        assertTrue(signUp.getBooleanExtra("SIGN_UP", false));

        StartApp.typedInBrowser.clear();   // the create-account form, typed in the browser
        StartApp.typedInBrowser.put("first_name", "Omar");
        StartApp.typedInBrowser.put("last_name", "Farouk");
        StartApp.typedInBrowser.put("email", "omar.farouk@example.com");
        StartApp.typedInBrowser.put("phone_number", "+971509876543");
        StartApp.typedInBrowser.put("password", "Sun5et!Road");
        StartApp device = new StartApp();
        device.runUntil("MainActivity", () -> device.top() instanceof MainActivity);
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
    }
}
