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
import org.robolectric.shadows.ShadowToast;

import app.onboarding.SignInSteps;
import app.start.StartApp;

/**
 * Issue 18: "log in with Facebook" on the sign-in screens opens FbActivity, which starts the Facebook SDK's login;
 * when that login comes back without a result, the sign-in host tells the user and FbActivity closes.
 */
@RunWith(StartApp.Host.class)
public class FbSignInTest {


    @Test
    public void facebookLoginWithoutAResultIsReportedAndClosed() throws Exception {
        Application app = SignInSteps.app();
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, "com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity"));
        Activity host = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        host.findViewById(host.getResources().getIdentifier("btn_login_with_fb", "id", host.getPackageName())).performClick();
        Intent fb = nextStarted(app);
        assertEquals("com.calvator.auth.view.FbActivity", fb.getComponent().getClassName());

        Activity fbActivity = Robolectric.buildActivity(Class.forName(fb.getComponent().getClassName()).asSubclass(Activity.class), fb).setup().get();
        Intent facebookLogin = nextStarted(app);
        assertEquals("com.facebook.FacebookActivity", facebookLogin.getComponent().getClassName());
        shadowOf(fbActivity).receiveResult(facebookLogin, Activity.RESULT_CANCELED, new Intent());
        idleUntil(fbActivity::isFinishing);
        assertTrue(fbActivity.isFinishing());
        assertEquals("FacebookException", ShadowToast.getTextOfLatestToast());
        assertTrue(!host.isFinishing());
    }
}
