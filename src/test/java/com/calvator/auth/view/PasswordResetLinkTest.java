/*
 * Exercises two recovery paths: a reset deep link opened into OnboardingActivity, where the
 * new-password form is filled and submitted, and the recovery HTTP client from
 * NetworkModuleKt.createHttpClient, whose outgoing request is captured before it leaves. The
 * screen test waits with idleUntil between steps because the form, the button state and the
 * server's refusal all arrive asynchronously.
 */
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

import com.calvator.identity.recovery.HttpClientConfig;
import com.calvator.identity.recovery.network.NetworkModuleKt;
import com.calvator.superapp.core.onboarding.activity.OnboardingActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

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
        // Naming OnboardingActivity as the target makes Robolectric start that activity with the
        // link as its launch intent; the query's token is one the recovery service should not
        // know.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.example.food.android://resetpassword?token=reset-unknown"))
                .setClassName(SignInSteps.app(), OnboardingActivity.class.getName());
        Activity host = Robolectric.buildActivity(OnboardingActivity.class, link).setup().get();
        // The password field shows only once the activity has handled the link, so the test waits
        // before typing.
        idleUntil(() -> view(host, "edt_new_password").isShown());
        ((EditText) view(host, "edt_new_password")).setText("N3wPassw0rd!");
        // Waiting for the enabled state keeps the click from landing on a disabled button.
        idleUntil(() -> view(host, "btn_update").isEnabled());
        view(host, "btn_update").performClick();
        TextView error = (TextView) view(host, "error");
        // The refusal comes back later, so the error view is polled until visible before its text
        // is read.
        idleUntil(() -> error.getVisibility() == View.VISIBLE);
        // The expected text is looked up by resource name, so the comparison holds in whatever
        // locale the string resolves to.
        assertEquals(host.getString(host.getResources().getIdentifier("pwd_reset_token", "string", host.getPackageName())),
                error.getText().toString());
        // A refused reset leaves the host open.
        assertFalse(host.isFinishing());
    }

    /** With a basic auth token and client headers set, the recovery client sends its authorization and agent with them. */
    @Test
    public void theRecoveryClientSendsItsAuthorizationWithTheClientHeaders() throws Exception {
        // A one-element array lets the lambda store the request, since a captured local must be
        // effectively final.
        Request[] sent = new Request[1];
        // The basic token, the agent supplier and the header supplier are the values checked
        // below; the other arguments only let the client be built.
        NetworkModuleKt.createHttpClient(new HttpClientConfig("cmVjb3Zlcnk=", () -> "RecoveryAgent/1", false,
                        new kotlin.Pair<>(10L, TimeUnit.SECONDS), () -> Collections.singletonMap("X-Client", "app"), Collections::emptyList))
                .newBuilder().addInterceptor(chain -> {
                    // The interceptor records the request and returns a canned 204 without calling
                    // proceed, so nothing reaches localhost:4444 and no server is needed.
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(204).message("")
                            .body(ResponseBody.create(new byte[0], null)).build();
                }).build()
                .newCall(new Request.Builder().url("http://localhost:4444/password").build()).execute();
        // The token appears after the "Basic " prefix exactly as passed in.
        assertEquals("Basic cmVjb3Zlcnk=", sent[0].header("Authorization"));
        assertEquals("RecoveryAgent/1", sent[0].header("User-Agent"));
        assertEquals("app", sent[0].header("X-Client"));
    }
}
