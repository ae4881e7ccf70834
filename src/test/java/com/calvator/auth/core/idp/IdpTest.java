/*
 * Exercises the IdP client through the same wiring the app uses: before each test `appIdp` builds
 * a fresh `Idp` and `clear()` empties its stored session. Each test then drives one sign-in flow:
 * OTP plus code, password, Facebook, migration, signup token or user creation. It checks the
 * response subtype and what `getToken()` holds afterwards. The saved token is read back through a
 * second `AndroidIdpStorage`, which shows the session is shared through persistent storage rather
 * than held in one object.
 */
package com.calvator.auth.core.idp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calvator.auth.core.idp.otp.OtpResponse;
import com.calvator.auth.core.idp.storage.AndroidIdpStorage;
import com.calvator.auth.core.idp.token.Token;
import com.calvator.auth.core.idp.token.TokenResponse;
import com.calvator.auth.core.idp.user.UserResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.bootstrap.config.ApplicationConfig;
import app.identity.di.IdpFactory;
import app.identity.di.IdpModule;
import app.identity.di.NetworkModule;
import app.res.strings.AppConfigs;
import app.start.StartApp;

/** The IdP client (OTP, tokens by phone + code / password / Facebook / migration / signup, create user). */
@RunWith(StartApp.Host.class)
@Config(application = Application.class)
public class IdpTest {
    /**
     * Registered phone used by the OTP and password flows; other tests use different numbers to
     * reach the unknown-user paths.
     */
    private static final String PHONE = "+971501234567";
    private static final String CODE = "1234";

    /**
     * Rebuilt in `setUp`, so no test sees another test's client instance.
     */
    private Idp idp;

    /** Built as AuthComponent does: IdpStorageFactory → IdpModule, ClientConfig from NetworkModule, IdpFactory. */
    static Idp appIdp(Context context) {
        // The application config feeds both the IdP and its network client config, so both agree
        // on endpoints.
        ApplicationConfig config = AppConfigs.INSTANCE.createAppConfig();
        AndroidIdpStorage storage = IdpModule.INSTANCE.provideIdpStorage(context);
        return IdpFactory.provideIdp(context, config, storage, NetworkModule.INSTANCE.provideClientConfig(config));
    }

    @Before
    public void setUp() {
        // a device has an ANDROID_ID (the IdP device id falls back to it); Robolectric starts without one
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f2a9c0d7e3b1a46");
        idp = appIdp(RuntimeEnvironment.getApplication());
        // Stored tokens persist across instances, so without this the `assertNull(getToken())`
        // checks would see an earlier test's session.
        idp.clear();
    }

    @Test
    public void signsInWithOtpAndKeepsTheTokenWhenAWrongCodeFollows() {
        assertTrue(String.valueOf(idp.askForOtp(PHONE)), idp.askForOtp(PHONE) instanceof OtpResponse.Success);
        TokenResponse ok = idp.askForToken(PHONE, CODE, null);
        assertTrue(String.valueOf(ok), ok instanceof TokenResponse.Success);
        Token saved = idp.getToken();
        assertNotNull(saved);
        // The stored token is the one the success response carried, not a separately fetched one.
        assertEquals(((TokenResponse.Success) ok).getData().getAccessToken(), saved.getAccessToken());
        // the token survives a new storage (an app restart)
        assertEquals(saved.getAccessToken(), new AndroidIdpStorage(RuntimeEnvironment.getApplication()).getToken().getAccessToken());

        // A failed attempt must leave the session from the earlier success untouched, as the next
        // assertion checks.
        TokenResponse wrong = idp.askForToken(PHONE, "0000", null);
        assertTrue(String.valueOf(wrong), wrong instanceof TokenResponse.Failure);
        assertEquals(saved.getAccessToken(), idp.getToken().getAccessToken());
    }

    @Test
    public void phoneWithoutCodeAsksForAChallengeAndUnknownPhoneIsUnregistered() {
        // With neither code nor password the client reports that a challenge is needed instead of
        // failing.
        TokenResponse none = idp.askForToken(PHONE, null, null);
        assertTrue(String.valueOf(none), none instanceof TokenResponse.ChallengeRequired);
        // An OTP is first requested for this number, so the later result concerns the account
        // rather than a missing OTP.
        idp.askForOtp("+971509999999");
        TokenResponse unknown = idp.askForToken("+971509999999", CODE, null);
        assertTrue(String.valueOf(unknown), unknown instanceof TokenResponse.UnregisteredUser);
        // The session was cleared in `setUp` and the unregistered result stored nothing.
        assertNull(idp.getToken());
    }

    @Test
    public void signsInWithPasswordAndRefusesAWrongOne() {
        // A null code with a password selects the password flow, and a wrong password stores no
        // token.
        TokenResponse wrong = idp.askForToken(PHONE, null, "nope");
        assertTrue(String.valueOf(wrong), wrong instanceof TokenResponse.Failure);
        assertNull(idp.getToken());
        TokenResponse ok = idp.askForToken(PHONE, null, "Passw0rd!");
        assertTrue(String.valueOf(ok), ok instanceof TokenResponse.Success);
        assertNotNull(idp.getToken());
    }

    @Test
    public void facebookMigrationAndSignupTokensAreStored() throws Exception {
        TokenResponse fb = idp.askForTokenWithFacebook("fb-token");
        assertTrue(String.valueOf(fb), fb instanceof TokenResponse.Success);
        String first = idp.getToken().getAccessToken();
        // Migration swaps the Facebook session for a new access token, shown by the inequality
        // with `first`.
        TokenResponse migrated = idp.askForMigration("v1-token");
        assertTrue(String.valueOf(migrated), migrated instanceof TokenResponse.Success);
        assertNotEquals(first, idp.getToken().getAccessToken());
        String second = idp.getToken().getAccessToken();
        // The single-argument `askForToken` takes a signup token and again replaces the stored
        // access token.
        TokenResponse signup = idp.askForToken("signup-token");
        assertTrue(String.valueOf(signup), signup instanceof TokenResponse.Success);
        assertNotEquals(second, idp.getToken().getAccessToken());
    }

    @Test
    public void createsAUserOnlyWithTermsAccepted() throws Exception {
        // With terms refused the client answers `TermsNotAccepted` and stores no session.
        UserResponse refused = idp.askForUser("new@example.com", "New", "User", CODE, "+971507777777", false);
        assertTrue(refused instanceof UserResponse.TermsNotAccepted);
        assertNull(idp.getToken());
        idp.askForOtp("+971507777777");
        UserResponse created = idp.askForUser("new@example.com", "New", "User", CODE, "+971507777777", true);
        assertTrue(String.valueOf(created), created instanceof UserResponse.Success);
        // A created user also signs in, and the stored access token is the one in the creation
        // response.
        assertEquals(((UserResponse.Success) created).getData().getAccessToken(), idp.getToken().getAccessToken());
    }
}
