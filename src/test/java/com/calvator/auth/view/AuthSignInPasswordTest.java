package com.calvator.auth.view;

import static app.onboarding.SignInSteps.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvator.auth.di.CustomInjectionKt;
import com.calvator.auth.di.IdentityViewInjector;
import com.calvator.auth.view.signinpassword.AuthSignInPasswordFragment;
import com.calvator.identity.events.Analytics;
import com.calvator.identity.textvalidators.PhoneNumberValidator;
import com.calvator.identity.textvalidators.model.InputFieldsValidatorErrorModel;
import com.calvator.identity.view.recovery.ForgotPasswordChallengeAction;
import com.calvator.identity.view.recovery.ForgotPasswordChallengeSideEffect;
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState;
import com.calvator.identity.view.recovery.di.DaggerRecoveryViewComponent;
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor;
import com.calvator.superapp.core.onboarding.activity.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.onboarding.SignInSteps;
import app.res.strings.AppComponentHolder;
import app.user.model.UserType;
import app.profile.Screens;
import app.start.StartApp;

/**
 * The password screen in the sign-in host (the activity OnboardingDestination opens), after the phone
 * number and code: an empty password cannot be sent, a wrong one is refused on screen, the right one signs in;
 * "forgot password" opens recovery, which refuses an e-mail that isn't the account's.
 */
@RunWith(StartApp.Host.class)
public class AuthSignInPasswordTest {

    private FragmentActivity host;
    private ActivityController<OnboardingActivity> controller;

    private View view(String id) {
        View v = host.findViewById(host.getResources().getIdentifier(id, "id", host.getPackageName()));
        assertNotNull("no view " + id, v);
        return v;
    }

    /**
     * The password screen as a user reaches it: the sign-in host's phone number and SMS code, for an account that
     * asks for its password after the code (the stand-in's switch for the demo user).
     */
    @Before
    public void openPasswordScreen() throws Exception {
        Application app = SignInSteps.app();
        Screens.stub("POST", "__stub/reset");
        Screens.stub("POST", "__stub/users/password-after-code?phone=%2B971501234567");
        controller = Robolectric.buildActivity(OnboardingActivity.class);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, "com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity"));
        host = controller.setup().get();
        toPasswordScreen();
    }

    /** From the host's first screen: the phone number, the SMS code, then the password screen. */
    private void toPasswordScreen() throws InterruptedException {
        view("btn_continue_with_mobile_no").performClick();
        idleUntil(() -> shown("phone_number_edittext"));
        ((EditText) view("phone_number_edittext")).setText("501234567");
        idleUntil(() -> view("btn_continue").isEnabled());
        Object earlier = ShadowAlertDialog.getLatestAlertDialog();
        view("btn_continue").performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != earlier);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shown("edt_sms_code"));
        ((EditText) view("edt_sms_code")).setText("1234");
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthSignInPasswordFragment);
        assertTrue(host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthSignInPasswordFragment);
    }

    @After
    public void resetStandIn() throws Exception {
        Screens.stub("POST", "__stub/reset");
    }

    private boolean shown(String id) {
        View v = host.findViewById(host.getResources().getIdentifier(id, "id", host.getPackageName()));
        return v != null && v.isShown();
    }

    @Test
    public void emptyPasswordIsNotSentWrongOneIsRefusedRightOneSignsIn() throws Exception {
        EditText password = (EditText) view("edt_password");
        password.setText("x");
        password.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view("btn_submit").isEnabled());

        password.setText("Wrong0ne!");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view("btn_submit").isEnabled());
        StartApp.tap(view("btn_submit"));
        TextView error = (TextView) view("error");
        idleUntil(() -> error.getText().length() > 0);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString(), error.getText().toString().contains("Wrong password"));
        assertFalse(host.isFinishing());

        password.setText("Passw0rd!");
        view("btn_submit").performClick();
        idleUntil(host::isFinishing);
        assertTrue(host.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
    }

    /** Back on the password screen from "forgot password", the right password still signs in. */
    @Test
    public void backFromForgotPasswordTheRightPasswordSignsIn() throws Exception {
        StartApp.tap(view("btn_forgot_password"));
        idleUntil(() -> shown("edit_answer"));
        host.getOnBackPressedDispatcher().onBackPressed();
        idleUntil(() -> shown("edt_password"));
        ((EditText) view("edt_password")).setText("Passw0rd!");
        view("btn_submit").performClick();
        idleUntil(host::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(host).getResultCode());
    }

    /** The password screen, laid out and idle, opens the keyboard for the password again each time it resumes. */
    @Test
    public void theKeyboardOpensAgainWhenTheScreenResumes() throws Exception {
        InputMethodManager keyboard = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(host.getWindow().getDecorView().getWindowToken(), 0);
        StartApp.idle(500);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        controller.pause().resume();
        StartApp.idle(500);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    /** Sending the password logs its submit and the token request, before the sign-in's own events. */
    @Test
    @SuppressWarnings("unchecked")
    public void sendingThePasswordLogsItsSubmitAndTheTokenRequest() throws Exception {
        Map<Object, Object> args = (Map<Object, Object>) (Map<?, ?>) CustomInjectionKt.getInjectionModel().getArgs();
        List<String> events = new ArrayList<>();
        Object analytics = args.put(Analytics.class, (Analytics) event -> events.add(event.getName()));
        try {
            openPasswordScreen();
            ((EditText) view("edt_password")).setText("Passw0rd!");
            view("btn_submit").performClick();
            idleUntil(host::isFinishing);
        } finally {
            args.put(Analytics.class, analytics);
        }
        assertTrue(events.toString(), events.containsAll(Arrays.asList("challenge_password_submit", "login_started")));
    }

    /** A number that could be dialled but is not assigned (+971 1...) passes only the lenient phone check. */
    @Test
    public void onlyTheLenientPhoneCheckTakesAnUnassignedNumber() {
        PhoneNumberValidator.PhoneValidationCallback none = input -> { };
        assertFalse(new PhoneNumberValidator(false, 0, none).isValid("+971123456789").isValid());
        assertTrue(new PhoneNumberValidator(true, 0, none).isValid("+971123456789").isValid());
        assertTrue(new PhoneNumberValidator(false, 0, none).isValid("+971501234567").isValid());
    }

    /** The recovery screen's state keeps both of two steps taken before the main looper runs: the answer and its check. */
    @Test
    public void theRecoveryStateKeepsTwoStepsTakenAtOnce() throws Exception {
        StartApp.tap(view("btn_forgot_password"));
        idleUntil(() -> IdentityViewInjector.INSTANCE.getComponent() != null);
        PasswordRecoveryProcessor processor = ((DaggerRecoveryViewComponent) DaggerRecoveryViewComponent.builder()
                .identityViewComponent(IdentityViewInjector.INSTANCE.getComponent()).build()).providePasswordRecoveryProcessor();
        processor.dispatchAction(new ForgotPasswordChallengeAction.OnInput("sara.haddad@example.com"));
        processor.dispatchSideEffect(new ForgotPasswordChallengeSideEffect.ValidationResult(InputFieldsValidatorErrorModel.Companion.validResult()));
        shadowOf(Looper.getMainLooper()).idle();
        ForgotPasswordChallengeState state = processor.getState().getValue();
        assertEquals("sara.haddad@example.com", state.getText());
        assertTrue(state.isContinueEnabled());
    }

    /**
     * "Forgot password" opens recovery with the stand-in's challenge (the account's e-mail): without an answer it
     * cannot be sent; the answer goes to the stand-in and the "reset link sent" screen follows, in words, whose "back to
     * log in" returns to the password screen. The link sets a new password, and the success screen (its heading and
     * button in words) leads back to sign-in.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void forgotPasswordAsksTheChallengeAndSendsTheAnswer() throws Exception {
        StartApp.tap(view("btn_forgot_password"));
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof
                com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment);
        Fragment shown = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof
                com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment);
        // the recovery screen's own button (the sign-in screens use the same id)
        View submit = shown.requireView().findViewById(host.getResources().getIdentifier("btn_submit", "id", host.getPackageName()));
        EditText answer = (EditText) view("edit_answer");
        idleUntil(() -> "Your account e-mail".equals(String.valueOf(answer.getHint())));
        assertEquals("Your account e-mail", String.valueOf(answer.getHint()));
        assertFalse("nothing answered yet", submit.isEnabled());

        StartApp.tap(answer);
        answer.setText("someone.else@example.com");                 // not the account's e-mail: refused on the screen
        idleUntil(() -> submit.isEnabled());
        submit.performClick();
        TextView refused = shown.requireView().findViewById(host.getResources().getIdentifier("error", "id", host.getPackageName()));
        idleUntil(() -> refused.getVisibility() == View.VISIBLE && refused.getText().length() > 0);
        assertSame(shown, host.getSupportFragmentManager().findFragmentById(android.R.id.content));

        answer.setText("sara.haddad@example.com");
        idleUntil(() -> submit.isEnabled());
        StartApp.tap(submit);
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof
                com.calvator.identity.view.recovery.ui.ChallengePassedFragment);
        assertTrue(String.valueOf(host.getSupportFragmentManager().findFragmentById(android.R.id.content)),
                host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof
                com.calvator.identity.view.recovery.ui.ChallengePassedFragment);
        Screens.idle();
        StartApp.write(host.getWindow().getDecorView(), new java.io.File("target/screens"), "password-reset-link-sent");
        assertEquals("Check your e-mail\nWe've sent a link to reset your password to your e-mail.\nBack to log in\n",
                StartApp.texts(host.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView()));
        StartApp.tap(view("btn_go_back_login"));
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AuthSignInPasswordFragment);

        // The e-mail's reset link opens the new-password screen: a short password can't be sent, a good one is set.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.food.android://resetpassword?token=reset-971501234567"));
        ResolveInfo opens = host.getPackageManager().resolveActivity(link, 0);
        assertEquals(OnboardingActivity.class.getName(), opens.activityInfo.name);
        host = Robolectric.buildActivity(OnboardingActivity.class, link.setClassName(host, opens.activityInfo.name)).setup().get();
        idleUntil(() -> shown("edt_new_password"));
        Screens.idle();
        StartApp.write(host.getWindow().getDecorView(), new java.io.File("target/screens"), "password-new");
        String words = StartApp.texts(host.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView());
        assertTrue(words, words.startsWith("Create a new password\nYour password needs:\n"));
        assertTrue(words, words.endsWith("Update password\n"));
        assertEquals("New password", String.valueOf(((EditText) StartApp.tap(view("edt_new_password"))).getHint()));
        ((EditText) view("edt_new_password")).setText("abc");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view("btn_update").isEnabled());
        EditText password = (EditText) view("edt_new_password");
        idleUntil(() -> {      // each input is validated off the main thread: a late result for "abc" may land last
            if (!view("btn_update").isEnabled()) password.setText("N3wPassw0rd!");
            return view("btn_update").isEnabled();
        });
        StartApp.tap(view("btn_update"));
        idleUntil(() -> shown("btn_go_to_login"));
        Screens.idle();
        StartApp.write(host.getWindow().getDecorView(), new java.io.File("target/screens"), "password-updated");
        assertEquals("Password updated\nYour changes are saved.\nLog in\n",
                StartApp.texts(host.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView()));
        StartApp.tap(view("btn_go_to_login"));
        idleUntil(() -> shown("btn_continue_with_mobile_no"));
        assertTrue("the new password was not set", Screens.stub("GET", "__stub/requests").contains("password\",\"status\":200"));

        // Signing in there with the new password makes the app's user, then the app starts again signed in.
        toPasswordScreen();
        ((EditText) view("edt_password")).setText("N3wPassw0rd!");
        view("btn_submit").performClick();
        idleUntil(host::isFinishing);
        Intent restart = shadowOf(host.getApplication()).getNextStartedActivity();
        while (restart.getComponent() == null) restart = shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals(host.getPackageManager().getLaunchIntentForPackage(host.getPackageName()).getComponent(), restart.getComponent());
        assertEquals(UserType.USER, AppComponentHolder.INSTANCE.component().getUserManager().getUser().getUserType());
    }
}
