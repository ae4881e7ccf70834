package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.calvator.sdk.auth.AuthState;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.CalvatorAPIUtils;
import com.calvator.sdk.auth.Configuration;
import com.calvator.sdk.enums.AuthorizationError;
import com.calvator.sdk.pojos.PaymentStatus;
import com.calvator.sdk.serverrequests.PaymentRequestNew;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.di.component.AppComponent;
import app.profile.Screens;
import app.res.strings.AppComponentHolder;
import app.start.StartApp;

/**
 * The card-payments client (PaymentRequestNew): each call first checks the ID token the sign-in SDK
 * stored (TokenVerifierTask, against the key set of the host that issued it), then calls the payments host with
 * the access token. Tokens as the SDK's token endpoint issues them for the app's client verify.
 */
@RunWith(StartApp.Host.class)
public class CardPaymentsTokenTest {

    @Test
    public void theSignInSdksTokensVerifyAndThePaymentCallGoesOut() throws Exception {
        Screens.stub("POST", "__stub/reset");
        AppComponent graph = AppComponentHolder.INSTANCE.component();
        Configuration sdk = graph.getAuthConfiguration();
        JsonObject token;
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://" + sdk.getEnvironment().getAuthHost() + "/token")
                .post(new FormBody.Builder().add("grant_type", "password").add("client_id", sdk.getClientId())
                        .add("username", "sara.haddad@example.com").add("password", "Passw0rd!").build()).build()).execute()) {
            token = JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
        AuthStateStorage storage = graph.getAuthStateStorage();
        storage.setState(new AuthState(token.get("access_token").getAsString(), token.get("refresh_token").getAsString(),
                token.get("id_token").getAsString(), Collections.singleton("payments"), "Bearer", System.currentTimeMillis() + 3_600_000L));

        String[] answer = new String[1];
        new PaymentRequestNew(storage, sdk).getPaymentStatus(424242, new PaymentRequestNew.PaymentStatusCallback() {
            @Override public void onResponse(PaymentStatus status, String error) { answer[0] = String.valueOf(error); }
            @Override public void onFailure(Throwable t) { answer[0] = "failure: " + t; }
        });
        StartApp.await("the payment status", () -> answer[0] != null);
        assertNotEquals(AuthorizationError.UNVERIFIED_TOKENS.toString(), answer[0]);
        assertTrue(answer[0], Screens.requested("GET", "/payments/424242"));
    }

    /**
     * A call the server answers 401 whose refresh the token endpoint refuses: the client hands back the 401
     * instead of sending the rejected token again until OkHttp gives up.
     */
    @Test
    public void aRefusedRefreshHandsBackThe401() throws Exception {
        Screens.stub("POST", "__stub/reset");
        AuthStateStorage storage = AppComponentHolder.INSTANCE.component().getAuthStateStorage();
        storage.setState(new AuthState("rejected-access-token", "unknown-refresh-token", null, Collections.singleton("payments"),
                "Bearer", System.currentTimeMillis() + 3_600_000L));
        try (okhttp3.Response r = CalvatorAPIUtils.createOkHttpClient(storage, false)
                .newCall(new Request.Builder().url("http://localhost:4444/v1/loyalty/status").build()).execute()) {
            assertEquals(401, r.code());
        } finally {
            storage.setState(null);
        }
    }
}
