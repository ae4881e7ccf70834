package com.calvator.auth.view;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calvator.superapp.core.onboarding.activity.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.onboarding.SignInSteps;
import app.start.StartApp;

/**
 * A reset link whose token the recovery service does not know (error PD-0003): the new password is refused
 * with the reset-token message.
 */
@RunWith(StartApp.Host.class)
public class PasswordResetLinkTest {

    @Test
    public void anUnknownResetTokenIsRefused() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.food.android://resetpassword?token=reset-unknown"))
                .setClassName(SignInSteps.app(), OnboardingActivity.class.getName());
        Activity host = Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
        idleUntil(() -> view(host, "edt_new_password").isShown());
        ((EditText) view(host, "edt_new_password")).setText("N3wPassw0rd!");
        idleUntil(() -> view(host, "btn_update").isEnabled());
        view(host, "btn_update").performClick();
        TextView error = (TextView) view(host, "error");
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(host.getString(host.getResources().getIdentifier("pwd_reset_token", "string", host.getPackageName())),
                error.getText().toString());
        assertFalse(host.isFinishing());
    }
}
