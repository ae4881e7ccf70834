package app.push;

import static org.junit.Assert.assertEquals;

import com.calvator.auth.core.idp.Idp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.core.preferences.UserInfoRepository;
import app.onboarding.SignInSteps;
import app.profile.Screens;
import app.start.StartApp;

/**
 * FcmSyncer as the start path joins it (UserInfoSyncInitializer → FcmSyncerUserInfoListener):
 * once the user is known, the app instance's FCM token goes to the server for this device and user,
 * and an unchanged token is not sent again; a signed-out user's cached token is dropped, so the next
 * user gets it uploaded afresh.
 */
@RunWith(StartApp.Host.class)
public class FcmSyncerTest {

    private static JsonArray uploads() {
        try {
            return JsonParser.parseString(Screens.stub("GET", "__stub/state")).getAsJsonObject().getAsJsonArray("deviceTokens");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void refresh(UserInfoRepository users) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.refreshGet(c));
    }

    @Test
    public void theTokenIsUploadedOncePerUserAndAgainAfterSignOut() throws Exception {
        AuthComponent auth = (AuthComponent) ((BaseApplication) SignInSteps.app()).getBaseLibraryComponent();
        Screens.stub("POST", "__stub/reset");
        Idp idp = auth.idpProvider.get();
        idp.askForOtp("+971501234567");
        idp.askForToken("+971501234567", "1234", null);
        UserInfoRepository users = auth.userInfoRepositoryProvider.get();
        Thread.sleep(200); // its store is opened on the IO dispatcher when it is made
        refresh(users);
        StartApp.await("the token upload", () -> uploads().size() > 0);

        JsonArray sent = uploads();
        assertEquals(sent.toString(), 1, sent.size());
        JsonObject upload = sent.get(0).getAsJsonObject();
        assertEquals("5E3C1A7B9D2F4E60", upload.get("deviceId").getAsString());
        assertEquals("fcm", upload.get("tokenType").getAsString());
        assertEquals(users.getCachedUserInfo().getId(), upload.get("userId").getAsString());
        assertEquals(FirebaseInstanceId.getInstance().getToken(), upload.get("token_value").getAsString());
        // the same token once more: the cached copy stops a second upload
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                auth.getFcmSyncer().sendDeviceTokenToServer(users.getCachedUserInfo().getId(), c));
        assertEquals(1, uploads().size());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> users.clear(c));
        refresh(users);
        StartApp.await("the upload after the sign-out cleared the cache", () -> uploads().size() > 1);
    }
}
