package app.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.start.StartApp;

/** Steps the sign-in tests share. */
public final class SignInSteps {
    private SignInSteps() {
    }

    /** The App, on a device with an ANDROID_ID (the IdP device id falls back to it; Robolectric starts without one). */
    public static Application app() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        return app;
    }


    /** Idles the main looper, letting calls to the stand-in answer, until done; fails the test after 15 s. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        StartApp.await("the sign-in step", done);
    }

    /** The next activity intent the app starts. */
    public static Intent nextStarted(Application app) throws InterruptedException {
        Intent[] next = new Intent[1];
        StartApp.await("a started screen", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The user signs in from the sign-in prompt the app opened (SignInActivity): "Sign in", then on the sign-in screens
     * "continue with mobile number", the number (Continue is off while the field is empty), its confirmation and the code.
     */
    public static void signInFromPrompt(StartApp device, String number, String code) throws Exception {
        device.runUntil("the sign-in prompt", () -> device.top() instanceof com.calvator.now.app.presentation.screens.modal.SignInActivity
                && shows(device.top(), "signInTv"));
        StartApp.tap(view(device.top(), "signInTv"));
        device.runUntil("the sign-in screens", () -> shows(device.top(), "btn_continue_with_mobile_no"));
        Activity signIn = device.top();
        StartApp.tap(view(signIn, "btn_continue_with_mobile_no"));
        device.runUntil("the phone field", () -> shows(signIn, "phone_number_edittext") && !view(signIn, "btn_continue").isEnabled());
        ((android.widget.EditText) view(signIn, "phone_number_edittext")).setText(number);
        device.runUntil("Continue", () -> view(signIn, "btn_continue").isEnabled());
        android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        StartApp.tap(view(signIn, "btn_continue"));
        device.runUntil("the number's confirmation", () -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != before);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        device.runUntil("the code field", () -> shows(signIn, "edt_sms_code"));
        ((android.widget.EditText) view(signIn, "edt_sms_code")).setText(code);
    }

    private static boolean shows(Activity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        return v != null && v.isShown();
    }

    /** The view with that resource name in the activity. */
    public static View view(Activity activity, String id) {
        View v = activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
        assertNotNull("no view " + id, v);
        return v;
    }
}
