/*
 * Each test talks to the local stub server on port 4444, which keeps a log of the requests it
 * served. served() counts paths in that log, and the last test reads the log as JSON to check the
 * order of calls. The refresh worker is built through WorkManager's configured factory and its
 * startWork is called directly, without enqueueing. Both IdP tests put an ANDROID_ID into
 * Settings.Secure before taking the IdP from AuthComponent.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.token.Token;
import com.calvator.auth.core.idp.token.TokenResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.auth.component.AuthComponent;
import app.base2.BaseApplication;
import app.cache.inject.UserManager;
import app.network.api.ApiService;
import app.res.strings.AppComponentHolder;
import app.profile.Screens;
import app.start.StartApp;

/**
 * Token refresh in the app's own wiring: the API client's AuthorizationInterceptor refreshes an expired
 * user token through TokenRefreshUseCaseImpl once for parallel calls, WorkManager's TokenRefreshWorker (made by
 * the app's worker factory) refreshes the stored IdP token through DisposableTokenRefresher, and an IdP token the
 * stand-in answers 401 for is refreshed and the call retried.
 */
@RunWith(StartApp.Host.class)
public class TokenRefreshTest {

    /**
     * Splits the whole log text on path with limit -1, so a match at the very end still yields its
     * empty trailing part, and the count is parts minus one. For example, "a/x b/x" split on "/x"
     * gives three parts, so 2. The path is used as a regular expression, and any request whose
     * text contains it counts.
     */
    private static int served(String path) throws Exception {
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/__stub/requests").build()).execute()) {
            String log = r.body().string();
            return log.split(path, -1).length - 1;
        }
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceForParallelCalls() throws Exception {
        new StartApp().open(null);
        UserManager users = AppComponentHolder.INSTANCE.component().getUserManager();
        ApiService api = AppComponentHolder.INSTANCE.component().getApiService();
        String old = users.getUser().getToken().getAccessToken();
        users.expireToken();
        // The log already holds earlier requests, so the count before the calls is kept and only
        // the difference is checked.
        int before = served("/v1/users/refresh");

        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Integer>> calls = new ArrayList<>();
        // Four threads send getCity(1) at once with the expired token; each must answer 200 within
        // 30 seconds.
        for (int i = 0; i < 4; i++) calls.add(pool.submit(() -> api.getCity(1).execute().code()));
        pool.shutdown();
        for (Future<Integer> call : calls) assertEquals(200, (int) call.get(30, TimeUnit.SECONDS));

        // Exactly one new refresh request means the four calls shared a single refresh.
        assertEquals(1, served("/v1/users/refresh") - before);
        assertNotEquals(old, users.getUser().getToken().getAccessToken());
        assertTrue(!users.isTokenExpired(50));
    }

    @Test
    public void theRefreshWorkerRenewsTheStoredIdpToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (the IdP device id falls back to it); Robolectric starts without one
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        AuthComponent auth = (AuthComponent) ((BaseApplication) app).getBaseLibraryComponent();
        WorkManagerImpl work = WorkManagerImpl.getInstance(app);
        Idp idp = auth.idpProvider.get();
        // With no stored token the worker has nothing to renew and must answer failure.
        idp.clear();
        assertEquals(ListenableWorker.Result.failure(), refreshWorker(app, work).startWork().get(10, TimeUnit.SECONDS));

        idp.askForOtp("+971501234567");
        assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        Token old = idp.getToken();
        assertEquals(ListenableWorker.Result.success(), refreshWorker(app, work).startWork().get(10, TimeUnit.SECONDS));
        Token renewed = idp.getToken();
        assertNotEquals(old.getAccessToken(), renewed.getAccessToken());
        // Only the access token is renewed; the auth v1 token carried in the same Token stays
        // unchanged.
        assertEquals(old.getAuthV1Token(), renewed.getAuthV1Token());
    }

    /**
     * The IdP's access token expires at the stand-in (its lifetime set to a second): a call through the app's client
     * (AuthComponent's) is answered 401, its TokenRefreshInterceptor refreshes the token and the call is retried.
     */
    @Test
    public void anExpiredIdpTokenIsRefreshedAndTheCallRetried() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e3c1a7b9d2f4e60");
        AuthComponent auth = (AuthComponent) ((BaseApplication) app).getBaseLibraryComponent();
        Idp idp = auth.idpProvider.get();
        // Sets the lifetime of the token issued next to one second. The property is cleared in
        // finally, so later tokens keep the default lifetime even when the sign-in assertion
        // fails.
        System.setProperty("stub.server.tokenSeconds", "1");
        try {
            idp.askForOtp("+971501234567");
            assertTrue(idp.askForToken("+971501234567", "1234", null) instanceof TokenResponse.Success);
        } finally {
            System.clearProperty("stub.server.tokenSeconds");
        }
        String old = idp.getToken().getAccessToken();
        Thread.sleep(1_100);                                           // its lifetime at the stand-in passes

        try (okhttp3.Response info = auth.getCalvatorOkHttpClient().newCall(new Request.Builder().url("http://localhost:4444/userinfo").build()).execute()) {
            assertEquals(200, info.code());
            assertTrue(info.body().string().contains("+971501234567"));
        }
        // The retry went out after a refresh, so the IdP now holds a different access token.
        assertNotEquals(old, idp.getToken().getAccessToken());
        List<String> calls = new ArrayList<>();
        // Each log entry is reduced to its path without query string plus its status, keeping only
        // /userinfo and /token.
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(Screens.stub("GET", "__stub/requests")).getAsJsonArray()) {
            String path = e.getAsJsonObject().get("path").getAsString().split("\\?")[0];
            if (path.equals("/userinfo") || path.equals("/token")) calls.add(path + " " + e.getAsJsonObject().get("status").getAsInt());
        }
        // The last three such entries must be the first 401, the refresh, then the retried 200;
        // subList throws if fewer than three were logged.
        assertEquals(List.of("/userinfo 401", "/token 200", "/userinfo 200"), calls.subList(calls.size() - 3, calls.size()));
    }

    /**
     * Builds the WorkerParameters WorkManager would pass: a random id, empty input, no tags, run
     * attempt 0, and its executors and worker factory. It then asks the configured factory for the
     * worker by class name; createWorkerWithDefaultFallback falls back to reflection when that
     * factory returns null.
     */
    private static ListenableWorker refreshWorker(Application app, WorkManagerImpl work) {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, work.getConfiguration().getExecutor(), work.getWorkTaskExecutor(),
                work.getConfiguration().getWorkerFactory(), null, null);
        return work.getConfiguration().getWorkerFactory().createWorkerWithDefaultFallback(app,
                "com.calvator.superapp.core.identity.TokenRefreshWorker", params);
    }
}
