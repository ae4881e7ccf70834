package com.calvator.auth.view;

import static app.onboarding.SignInSteps.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calvator.auth.view.signinpassword.AuthSignInPasswordFragment;
import com.calvator.identity.model.SignInConfig;
import com.calvator.superapp.core.onboarding.activity.OnboardingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.onboarding.SignInSteps;
import app.start.StartApp;

/**
 * Issue 18: the password screen in the sign-in host (the activity OnboardingDestination opens): an empty password
 * cannot be sent, a wrong one is refused on screen, the right one signs in; "forgot password" opens recovery.
 */
@RunWith(StartApp.Host.class)
public class AuthSignInPasswordTest {

    private FragmentActivity host;

    private View view(String id) {
        View v = host.findViewById(host.getResources().getIdentifier(id, "id", host.getPackageName()));
        assertNotNull("no view " + id, v);
        return v;
    }

    @Before
    public void openPasswordScreen() throws Exception {
        Application app = SignInSteps.app();
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, "com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity"));
        host = controller.setup().get();
        // the screen the code verification opens when the account asks for its password (no code: the password alone counts)
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, AuthSignInPasswordFragment.Companion.create(new SignInConfig("971", "501234567", "")))
                .commitNow();
        shadowOf(Looper.getMainLooper()).idle();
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
        view("btn_submit").performClick();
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

    @Test
    public void forgotPasswordOpensRecovery() throws Exception {
        view("btn_forgot_password").performClick();
        idleUntil(() -> host.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof
                com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment);
        Fragment shown = host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof
                com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment);
        assertTrue(shown.isResumed());
    }
}
