/*
 * Walks onboarding's location step with the permission refused. It waits for the permission
 * request and answers it as denied by calling onRequestPermissionsResult directly. It then waits
 * for the location search to be started for a result, returns RESULT_OK to it, and drains started
 * intents until MainActivity appears.
 */
package app.onboarding;

import static app.onboarding.SignInSteps.idleUntil;
import static app.onboarding.SignInSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.calvator.now.app.R;
import com.calvator.now.app.presentation.screens.modal.ModalActivity;
import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import app.start.StartApp;

/**
 * Onboarding's location step. With the location permission refused, "see restaurants" asks for a place
 * instead (the location search in the modal, for a result); once one is picked, the app goes on to MainActivity.
 */
@RunWith(StartApp.Host.class)
public class OnboardingLocationTest {

    @Test
    public void refusedLocationAsksForAPlaceThenGoesOnToMain() throws Exception {
        Application app = SignInSteps.app();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class,
                OnboardingActivity.Companion.createIntent(app, null)).setup().get();
        StartApp.tap(onboarding.findViewById(R.id.seeRestaurantsTv));
        ShadowActivity.PermissionsRequest[] asked = new ShadowActivity.PermissionsRequest[1];
        // A one-element array carries the request out of the lambda, which cannot assign a local
        // variable.
        idleUntil(() -> (asked[0] = shadowOf(onboarding).getLastRequestedPermission()) != null);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0].requestedPermissions[0]);
        // Delivering the result by hand plays the user's refusal in the system dialog.
        onboarding.onRequestPermissionsResult(asked[0].requestCode, asked[0].requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});

        ShadowActivity.IntentForResult[] search = new ShadowActivity.IntentForResult[1];
        // the first activity started for a result is the system's permission dialog
        idleUntil(() -> (search[0] = shadowOf(onboarding).getNextStartedActivityForResult()) != null
                && search[0].intent.getComponent() != null);
        assertNotNull("no location search", search[0]);
        assertEquals(ModalActivity.class.getName(), search[0].intent.getComponent().getClassName());
        // The request code is checked so that the result handed back below is routed to the
        // location search.
        assertEquals(OnboardingActivity.LOCATION_SEARCH_REQUEST_CODE, search[0].requestCode);

        // An empty result intent with RESULT_OK is enough for onboarding to go on.
        shadowOf(onboarding).receiveResult(search[0].intent, Activity.RESULT_OK, new Intent());
        Intent main = nextStarted(app);
        while (main.getComponent() == null || main.getComponent().getClassName().equals(ModalActivity.class.getName())) main = nextStarted(app);
        assertEquals("com.calvator.now.app.presentation.screens.main.MainActivity", main.getComponent().getClassName());
    }
}
