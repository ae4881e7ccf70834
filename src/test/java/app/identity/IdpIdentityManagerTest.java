/*
 * Tests IdpIdentityManager, wrapped as an IdpSession by IdpModule, and DisposableTokenRefresher,
 * all over an Idp built from the app config. setUp gives the device an ANDROID_ID, builds the
 * config and clears stored IdP state, so each test starts signed out; signIn then asks for an OTP
 * and exchanges it for tokens. Tests build fresh Idp and session objects over the same storage to
 * check persistence, logout, refresh and refused refreshes.
 */
package app.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.core.idp.network.ClientConfig;
import com.calvator.auth.core.idp.token.Token;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.auth.IdpSession;
import app.bootstrap.config.ApplicationConfig;
import app.config.factory.ConfigFactory;
import app.identity.di.IdpFactory;
import app.identity.di.IdpModule;
import app.identity.di.NetworkModule;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/** IdpIdentityManager as IdpSession, and DisposableTokenRefresher, as AuthComponent joins them. */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class IdpIdentityManagerTest {
    /**
     * The number used for both the OTP request and the token exchange.
     */
    private static final String PHONE = "+971501234567";

    private Context context;
    private ApplicationConfig config;

    /**
     * Each call builds a new Idp with new storage over the same context, so a later instance reads
     * what an earlier one saved; this is how the tests model a restart.
     */
    private Idp newIdp() {
        return IdpFactory.provideIdp(context, config, IdpModule.INSTANCE.provideIdpStorage(context),
                NetworkModule.INSTANCE.provideClientConfig(config));
    }

    private IdpSession newSession(Idp idp) {
        // The manager's third argument is a supplier that always returns null here.
        return IdpModule.INSTANCE.provideIdentityProvider(IdpIdentityManagerFactory.newInstance(context, idp, () -> null));
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (the IdP device id falls back to it); Robolectric starts without one
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d7e3b1a46");
        // Must come before clear, since newIdp reads config.
        config = AppConfigs.INSTANCE.createAppConfig();
        // Wipes tokens saved by earlier tests, which would otherwise make the first isLoggedIn
        // checks pass or fail by order.
        newIdp().clear();
    }

    private Idp signIn() {
        Idp idp = newIdp();
        idp.askForOtp(PHONE);
        // OTP "1234" with a null third argument; the assertion below fails with the printed
        // response if the exchange is refused.
        TokenResponse response = idp.askForToken(PHONE, "1234", null);
        assertTrue(String.valueOf(response), response instanceof TokenResponse.Success);
        return idp;
    }

    @Test
    public void aSignedInSessionSurvivesARestartAndLogoutClearsIt() {
        assertFalse(newSession(newIdp()).isLoggedIn());
        IdpSession session = newSession(signIn());
        assertTrue(session.isLoggedIn());
        String access = session.getToken().getAccessToken();
        assertTrue(session.getStorage().getTokenExpirationTime() > System.currentTimeMillis());

        // A new Idp and session over the same storage still see the signed-in token.
        IdpSession restarted = newSession(newIdp());
        assertTrue(restarted.isLoggedIn());
        assertEquals(access, restarted.getToken().getAccessToken());

        restarted.logout();
        assertFalse(restarted.isLoggedIn());
        assertNull(restarted.getStorage().getToken());
        // Logout leaves a null token and an expiration time of 0, and a further fresh session is
        // signed out too.
        assertEquals(0L, restarted.getStorage().getTokenExpirationTime());
        assertFalse(newSession(newIdp()).isLoggedIn());
    }

    @Test
    public void fetchTokenRefreshesAndStoresTheNewTokenKeepingTheV1Token() {
        IdpSession session = newSession(signIn());
        Token old = session.getToken();
        Token fresh = session.fetchToken();
        assertNotEquals(old.getAccessToken(), fresh.getAccessToken());
        // A refresh replaces the access token but carries the auth V1 token over unchanged.
        assertEquals(old.getAuthV1Token(), fresh.getAuthV1Token());
        assertEquals(fresh.getAccessToken(), session.getToken().getAccessToken());
    }

    @Test
    public void fetchTokenGivesNullWhenTheRefreshIsRefused() {
        IdpSession session = newSession(signIn());
        Token old = session.getToken();
        // Same token with a refresh token the server does not know, so the next refresh is
        // refused.
        session.getStorage().saveToken(new Token(old.getAccessToken(), old.getExpiresIn(), "rt-unknown",
                old.getAuthV1Token(), old.getTokenType(), old.getScope()));
        assertNull(session.fetchToken());
        // On refusal the stored token stays as it was.
        assertEquals(old.getAccessToken(), session.getToken().getAccessToken());
    }

    /** AuthComponent.getDisposableTokenRefresher: the manager plus TokenRefreshService over NetworkModule's IdP Retrofit. */
    private DisposableTokenRefresher refresher(IdpIdentityManager manager) {
        // Builds the same chain as AuthComponent: client-config interceptor on OkHttp, Retrofit,
        // the IdP API, then TokenRefreshService with ConfigFactory's config; a new chain for each
        // call.
        ClientConfig clientConfig = NetworkModule.INSTANCE.provideClientConfig(config);
        OkHttpClient http = NetworkModule.INSTANCE.provideHttpClient(new OkHttpClient(),
                NetworkModule.INSTANCE.provideClientConfigInterceptor(clientConfig));
        TokenRefreshService service = IdpModule.INSTANCE.provideTokenRefreshService(
                NetworkModule.INSTANCE.provideIdpApi(NetworkModule.INSTANCE.provideRetrofit(() -> http, config)),
                ConfigFactory.provideConfig());
        return new DisposableTokenRefresher(manager, () -> service);
    }

    private static boolean run(DisposableTokenRefresher refresher, boolean force) throws InterruptedException {
        // Bridges the suspend run(force) and returns its boolean.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> refresher.run(force, c));
    }

    @Test
    public void backgroundRefreshRunsOnlyWhenForcedExpiredOrMissingScopes() throws Exception {
        IdpIdentityManager none = IdpIdentityManagerFactory.newInstance(context, newIdp(), () -> null);
        // With no token, even a forced run returns false.
        assertFalse(run(refresher(none), true));

        IdpIdentityManager manager = IdpIdentityManagerFactory.newInstance(context, signIn(), () -> null);
        String first = manager.getToken().getAccessToken();
        // the stand-in's scopes lack several the app requires, so an unforced run refreshes too
        assertTrue(run(refresher(manager), false));
        String second = manager.getToken().getAccessToken();
        assertNotEquals(first, second);

        // every required scope and not expired: kept as is unless forced
        Token current = manager.getToken();
        // Expiry 3600 and every scope the app requires: the unforced run still returns true, but
        // the access token stays the same, so true does not mean a refresh happened.
        manager.getStorage().saveToken(new Token(current.getAccessToken(), 3600, current.getRefreshToken(), current.getAuthV1Token(),
                current.getTokenType(), "address phone openid offline_access payments xcma auth_v1_token profile locations email deliveries"));
        assertTrue(run(refresher(manager), false));
        assertEquals(second, manager.getToken().getAccessToken());
        // Forcing refreshes the same token and changes its access token.
        assertTrue(run(refresher(manager), true));
        assertNotEquals(second, manager.getToken().getAccessToken());

        Token old = manager.getToken();
        manager.getStorage().saveToken(new Token(old.getAccessToken(), old.getExpiresIn(), "rt-unknown",
                old.getAuthV1Token(), old.getTokenType(), old.getScope()));
        // A forced run with an unknown refresh token returns false and keeps the stored token.
        assertFalse(run(refresher(manager), true));
        assertEquals(old.getAccessToken(), manager.getToken().getAccessToken());
    }
}
