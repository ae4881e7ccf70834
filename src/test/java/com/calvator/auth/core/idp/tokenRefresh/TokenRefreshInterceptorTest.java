/*
 * Tests the token refresh interceptor from `idp.getTokenRefreshInterceptor` on an OkHttpClient
 * that calls a local MockWebServer. That server answers 401 only to the `stale` token and
 * otherwise echoes the Authorization header with 200, so a body shows which token a retry carried.
 * A `StubServer` is started once per class for the IdP; `refreshCalls()` counts its `/token`
 * requests before and after a call to measure refreshes. The sign-out listener just increments
 * `signouts`. The mutable fields let each test choose which token is rejected, with what body, and
 * whether the 401s are held until several calls arrive.
 */
package com.calvator.auth.core.idp.tokenRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.storage.AndroidIdpStorage;
import com.calvator.auth.core.idp.token.Token;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bootstrap.config.ApplicationConfig;
import app.identity.di.IdpFactory;
import app.identity.di.IdpModule;
import app.identity.di.NetworkModule;
import app.res.strings.AppConfigs;
import stub.server.StubServer;

/**
 * TokenRefreshInterceptor with RefreshQueue, as IdpModule.provideTokenRefreshInterceptor builds it
 * (idp.getTokenRefreshInterceptor(listener)); the IdP is the servers' stand-in, the protected API a local
 * MockWebServer that accepts only the newest access token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenRefreshInterceptorTest {
    private static final String PHONE = "+971501234567";
    /**
     * Shared by all tests; its request log keeps growing, which is why tests take a `before`
     * count.
     */
    private static StubServer idpServer;

    private final MockWebServer api = new MockWebServer();
    /**
     * Incremented by the listener passed to the interceptor, so it counts how many times the
     * interceptor signed the user out.
     */
    private final AtomicInteger signouts = new AtomicInteger();
    /**
     * The dispatcher answers 401 only when the header equals `"Bearer " + stale`; tests set it to
     * the token they want treated as expired.
     */
    private volatile String stale = "";
    /**
     * A count of zero makes `await` return at once. The parallel test sets 4, so each rejected
     * call waits until all four have arrived or 5 seconds pass.
     */
    private volatile CountDownLatch together = new CountDownLatch(0);
    /**
     * The 401 body the interceptor reads to decide whether the token is invalid; tests swap it to
     * test the refresh rule.
     */
    private volatile String rejection = "{\"error\":\"invalid_token\",\"error_description\":\"expired\"}";
    private Idp idp;
    private OkHttpClient client;

    @BeforeClass
    public static void startIdp() throws Exception {
        System.setProperty("calvator.environment", "override");
        idpServer = StubServer.start();
    }

    @AfterClass
    public static void stopIdp() throws Exception {
        idpServer.close();
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (the IdP device id falls back to it); Robolectric starts without one
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d7e3b1a46");
        ApplicationConfig config = AppConfigs.INSTANCE.createAppConfig();
        AndroidIdpStorage storage = IdpModule.INSTANCE.provideIdpStorage(context);
        idp = IdpFactory.provideIdp(context, config, storage, NetworkModule.INSTANCE.provideClientConfig(config));
        idp.clear();
        // Application-level interceptor, so it sees each 401 and can retry with a refreshed token
        // before the caller gets a response.
        client = new OkHttpClient.Builder().addInterceptor(idp.getTokenRefreshInterceptor(signouts::incrementAndGet)).build();
        api.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String auth = request.getHeader("Authorization");
                // Any other token gets 200 with the header as body; for example, a retry after a
                // refresh to `at-x` returns "Bearer at-x".
                if (!("Bearer " + stale).equals(auth)) return new MockResponse().setBody(auth);
                // The count-down must come before `await`, otherwise no call could ever release
                // the latch.
                together.countDown();
                try {
                    together.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the server thread can still see that it was
                    // interrupted.
                    Thread.currentThread().interrupt();
                }
                return new MockResponse().setResponseCode(401).setBody(rejection);
            }
        });
        api.start();
    }

    @After
    public void tearDown() throws Exception {
        api.shutdown();
    }

    private Token signIn() {
        idp.askForOtp(PHONE);
        // Uses the same phone and code as the IdP client tests; the success check makes a broken
        // sign-in fail here rather than later.
        TokenResponse response = idp.askForToken(PHONE, "1234", null);
        assertTrue(String.valueOf(response), response instanceof TokenResponse.Success);
        return idp.getToken();
    }

    private Response call(String accessToken) throws Exception {
        // The header is set explicitly, so the first attempt always carries the given token; only
        // the interceptor's retry can change it.
        return client.newCall(new Request.Builder().url(api.url("/v1/orders"))
                .header("Authorization", "Bearer " + accessToken).build()).execute();
    }

    private int refreshCalls() {
        int n = 0;
        // A request counts if its JSON contains `/token`; sign-in hits that path too, so callers
        // measure after `signIn()`.
        for (JsonObject r : idpServer.requests()) if (r.toString().contains("/token")) n++;
        return n;
    }

    @Test
    public void parallelCallsShareOneRefreshAndAllRetryWithTheNewToken() throws Exception {
        Token old = signIn();
        stale = old.getAccessToken();
        // Four matches the pool size and call count, so the 401s are released only when all four
        // calls are at the server.
        together = new CountDownLatch(4);
        int before = refreshCalls();
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<String>> results = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            results.add(pool.submit((Callable<String>) () -> {
                try (Response r = call(old.getAccessToken())) {
                    return r.code() + " " + r.body().string();
                }
            }));
        }
        pool.shutdown();
        assertTrue(pool.awaitTermination(30, TimeUnit.SECONDS));
        // the four 401s are released together; a call whose 401 is read only after the shared refresh ended
        // starts one more (RefreshQueue shares only an active refresh), so allow that but never one a call
        int refreshes = refreshCalls() - before;
        assertTrue("refreshes: " + refreshes, refreshes >= 1 && refreshes <= 2);
        Token refreshed = idp.getToken();
        assertNotEquals(old.getAccessToken(), refreshed.getAccessToken());
        // A refresh replaces the access token but keeps the `authV1` token from the original
        // session.
        assertEquals(old.getAuthV1Token(), refreshed.getAuthV1Token());
        for (Future<String> f : results) {
            String result = f.get();
            assertTrue(result, result.startsWith("200 Bearer at-") && !result.endsWith(old.getAccessToken()));
        }
        // With exactly one refresh, every call must have retried with the very token now stored.
        if (refreshes == 1) for (Future<String> f : results) assertEquals("200 Bearer " + refreshed.getAccessToken(), f.get());
        assertEquals(0, signouts.get());
    }

    @Test
    public void aRefreshFollowsOnlyInvalidTokenCodes() throws Exception {
        Token token = signIn();
        stale = token.getAccessToken();
        int before = refreshCalls();
        // An `insufficient_scope` error is not an invalid token, so the 401 reaches the caller and
        // the refresh count stays the same.
        rejection = "{\"error\":\"insufficient_scope\",\"error_description\":\"no\"}";
        try (Response r = call(token.getAccessToken())) {
            assertEquals(401, r.code());
        }
        assertEquals(before, refreshCalls());
        // an AUTH-00xx code in errorCode counts as an invalid token
        rejection = "{\"errorCode\":\"AUTH-0022\",\"operationMessage\":\"expired\"}";
        try (Response r = call(token.getAccessToken())) {
            assertEquals(200, r.code());
            // The retried call succeeds with the refreshed token now in storage.
            assertEquals("Bearer " + idp.getToken().getAccessToken(), r.body().string());
        }
        assertEquals(before + 1, refreshCalls());
        assertNotEquals(token.getAccessToken(), idp.getToken().getAccessToken());
        assertEquals(0, signouts.get());
    }

    @Test
    public void withNoStoredTokenThe401SignsOut() throws Exception {
        // `setUp` cleared storage, so there is no refresh token; the 401 goes back to the caller
        // and the listener fires exactly once.
        stale = "stale";
        try (Response r = call("stale")) {
            assertEquals(401, r.code());
        }
        assertEquals(1, signouts.get());
    }

    @Test
    public void aRefusedRefreshSignsOutAndClearsTheSession() throws Exception {
        Token token = signIn();
        // Same access token but a refresh token the IdP does not know, so the refresh request will
        // be refused.
        Token forged = new Token(token.getAccessToken(), token.getExpiresIn(), "rt-unknown", token.getAuthV1Token(),
                token.getTokenType(), token.getScope());
        // Written through a separate storage instance; the IdP client reads it because storage
        // persists across instances.
        new AndroidIdpStorage(RuntimeEnvironment.getApplication()).saveToken(forged);
        stale = token.getAccessToken();
        try (Response r = call(token.getAccessToken())) {
            assertEquals(401, r.code());
        }
        // Sign-out and clearing may finish after the call returns, so the test polls for up to 15
        // seconds before asserting.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end && (signouts.get() == 0 || idp.getToken() != null)) Thread.sleep(10);
        assertEquals(1, signouts.get());
        assertNull(idp.getToken());
    }
}
