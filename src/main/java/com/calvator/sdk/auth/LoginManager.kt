/*
 * Runs an authorization-code login with a random state and PKCE, through either a native deeplink
 * or the web LoginActivity, both launched with startActivityForResult under a random request code.
 * Before each launch a State holding the request code, configuration, state string and PKCE is
 * written as JSON to shared preferences. A reply arrives through onActivityResult, or on API
 * levels below 21 is parked in preferences and picked up in onResume. processAuthCodeReply checks
 * the request code, error, code and state, then exchanges the code for tokens, verifies any id
 * token, stores the AuthState and reports through loginCallback.
 */
package com.calvator.sdk.auth

import android.app.Activity
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Build
import com.calvator.sdk.auth.AuthenticationError.CANCELLED
import com.calvator.sdk.auth.AuthenticationError.EMPTY_CODE
import com.calvator.sdk.auth.AuthenticationError.EMPTY_STATE
import com.calvator.sdk.auth.AuthenticationError.NO_CALVATOR_APP_OR_BROWSER_INSTALLED
import com.calvator.sdk.auth.AuthenticationError.STATES_DONT_MATCH
import com.calvator.sdk.auth.AuthenticationError.TOKEN_EXCHANGE_ERROR
import com.calvator.sdk.auth.AuthenticationError.TOKEN_VERIFICATION_ERROR
import com.calvator.sdk.auth.AuthenticationError.UNKNOWN
import com.calvator.sdk.auth.token.TokenExchanger
import com.calvator.sdk.auth.token.TokenResponse
import com.calvator.sdk.auth.token.TokenVerifier
import com.calvator.sdk.auth.utils.DeeplinkUtils
import com.calvator.sdk.auth.utils.Logger
import com.calvator.sdk.auth.utils.PKCE
import com.calvator.sdk.auth.utils.PackageUtils
import com.calvator.sdk.auth.utils.UriUtils
import com.google.gson.Gson
import java.util.Random

/**
 * Login state lives in shared preferences and the token result lives in authStateStorage, so one
 * instance can launch a login and another can finish it.
 */
internal class LoginManager(val authStateStorage: AuthStateStorage, val loginCallback: LoginCallback) : ILoginManager {

    /**
     * These collaborators are internal vars, so code in the same module can replace them; each one
     * defaults to a new instance.
     */
    internal var deeplinkUtils: DeeplinkUtils = DeeplinkUtils()
    internal var tokenVerifier: TokenVerifier = TokenVerifier()
    internal var tokenExchanger: TokenExchanger = TokenExchanger()
    internal var packageUtils: PackageUtils = PackageUtils()

    /**
     * Removing this key stops onResume from running processAuthCodeReply again for a reply that
     * was already handled.
     */
    private fun clearOldApiRequestCode(context: Context) {
        val pref = context.getSharedPreferences(SHARED_PREFS_STATE_STORAGE, MODE_PRIVATE)
        val editor = pref.edit()
        editor.remove(PREF_KEY_OLD_API_REQUEST_CODE)
        editor.apply()
    }

    private fun doTokenExchange(
        loginState: State,
        code: String
    ) {
        // The code verifier is null when the stored State has no PKCE. On success the flow moves
        // on to doTokenVerification. On failure the stored auth state is cleared and
        // TOKEN_EXCHANGE_ERROR is reported.
        tokenExchanger.performTokenExchange(
            loginState.configuration,
            code,
            loginState.pkce?.codeVerifier,
            { doTokenVerification(loginState, it) }
        ) {
            Logger.e("Login error", it)
            authStateStorage.setState(null)
            loginCallback.onLoginError(TOKEN_EXCHANGE_ERROR)
        }
    }

    private fun doTokenVerification(
        loginState: State,
        tokenResponse: TokenResponse
    ) {
        // The destructuring is positional, so it depends on the component order of TokenResponse.
        val (accessToken, tokenType, refreshToken, expiresIn, scope, idToken) = tokenResponse

        // Only refreshToken and idToken may be missing; any other missing field fails the whole
        // login.
        if (accessToken == null || tokenType == null || expiresIn == null || scope == null) {
            Logger.e("Verification error: empty token(s)")
            authStateStorage.setState(null)
            loginCallback.onLoginError(TOKEN_VERIFICATION_ERROR)
        } else {
            // The expiry is an absolute time in milliseconds. For example, expiresIn 3600 at
            // current time T gives T + 3,600,000. The scope string is lowercased and split on
            // spaces into a set.
            val success = {
                val authState = AuthState(
                    accessToken,
                    refreshToken,
                    idToken,
                    Scope.fromScopeString(scope),
                    tokenType,
                    System.currentTimeMillis() + expiresIn * 1000
                )
                authStateStorage.setState(authState)
                loginCallback.onLoginSuccess(authState)
            }

            // With an id token, the AuthState is stored and reported only after verifyTokenAsync
            // accepts the token; without one, it is stored right away.
            if (idToken != null) {
                tokenVerifier.verifyTokenAsync(loginState.configuration, idToken,
                    success,
                    { loginCallback.onLoginError(TOKEN_VERIFICATION_ERROR) })
            } else {
                success()
            }
        }
    }

    /**
     * Returns null when the key is absent, so a missing entry stays distinct from a stored value.
     */
    private fun getOldApiRequestCode(context: Context): Int? {
        val pref = context.getSharedPreferences(SHARED_PREFS_STATE_STORAGE, MODE_PRIVATE)

        return if (!pref.contains(PREF_KEY_OLD_API_REQUEST_CODE)) {
            null
        } else pref.getInt(PREF_KEY_OLD_API_REQUEST_CODE, 0)
    }

    private fun isLoginPossible(context: Context, configuration: Configuration): Boolean {
        // With the Calvator app installed and preferNative set, no browser check is needed.
        if (packageUtils.isCalvatorAppInstalled(context) && configuration.preferNative) {
            return true
        }
        // Check if there is at least one app that can open the auth host
        val uri = Uri.parse("https://${configuration.environment.authHost}")
        // resolveActivity returns null when no installed activity can open the https auth host
        // URL.
        return Intent(ACTION_VIEW, uri).resolveActivity(context.packageManager) != null
    }

    /**
     * Below API 21 the reply is not handled in onActivityResult; the request code is stored there
     * and handled in onResume.
     */
    private fun isOldAndroidAPI() = Build.VERSION.SDK_INT < 21

    private fun loginNative(activity: Activity, configuration: Configuration): Boolean {
        // nextInt(32768) gives 0..32767, so request codes fall in 32768..65535.
        val requestCode = Random().nextInt(32768) + 32768
        val state = UriUtils.generateRandomState()
        val pkce = PKCE()
        // The state is stored before the deeplink is built, so a false return still leaves it
        // stored; loginWeb then overwrites it.
        storeLoginState(activity, requestCode, configuration, state, pkce)
        val deeplink = deeplinkUtils.createDeeplinkIntent(
            activity,
            configuration,
            state,
            pkce
        )
            ?: return false
        // Any Throwable from starting the activity returns false, and login then falls back to
        // loginWeb.
        return try {
            activity.overridePendingTransition(0, 0)
            activity.startActivityForResult(deeplink, requestCode)
            true
        } catch (t: Throwable) {
            Logger.e("Can't execute native flow", t)
            false
        }
    }

    /**
     * Follows the same steps as loginNative but always launches LoginActivity, passing the signup
     * flag, phone number and device id. It has no failure return.
     */
    private fun loginWeb(
        activity: Activity,
        configuration: Configuration,
        isSignup: Boolean,
        phoneNumber: String? = null,
        deviceId: String? = null
    ) {
        val requestCode = Random().nextInt(32768) + 32768
        val state = UriUtils.generateRandomState()
        val pkce = PKCE()
        storeLoginState(activity, requestCode, configuration, state, pkce)
        val loginIntent = LoginActivity.createLoginIntent(activity, configuration, state, pkce, isSignup, phoneNumber, deviceId)
        activity.overridePendingTransition(0, 0)
        activity.startActivityForResult(loginIntent, requestCode)
    }

    private fun offsetExpiresIn(expiresIn: Long) = System.currentTimeMillis() / 1000 + expiresIn

    /**
     * Returns quietly when no State is stored or the request code differs, so results meant for
     * other activities are ignored.
     */
    private fun processAuthCodeReply(activity: Activity, requestCode: Int) {
        val loginState = restoreLoginState(activity) ?: return
        if (requestCode != loginState.requestCode) return

        // At this point we know that requestCode we stored for the login request has been received
        // in onActivityResult, so check everything else
        val codeResult = CodeResultStorage.getAndDelete(activity)
        // No code result is reported as a cancel only on API 21 and above. On older APIs the
        // stored request code is kept, so a later onResume tries again.
        if (codeResult == null) {
            if (!isOldAndroidAPI()) {
                loginCallback.onLoginCancel()
            }
            return
        }

        // We don't need the preserved requestCode anymore
        storeRequestCode(activity, -1)
        // With the request code reset to -1, which lies outside 32768..65535, the same reply
        // cannot match again.
        clearOldApiRequestCode(activity)

        with(codeResult) {
            // A result code other than RESULT_OK or RESULT_CANCELED triggers no callback.
            when (result) {
                Activity.RESULT_OK -> {
                    // Firstly, check if we got an explicit error
                    if (error != null) {
                        // The error must equal a lowercased enum name; for example, "empty_code"
                        // maps to EMPTY_CODE. An error that matches no name falls through to the
                        // code and state checks.
                        AuthenticationError.values().firstOrNull { it.name.toLowerCase() == error }?.let {
                            loginCallback.onLoginError(it)
                            return
                        }
                    }

                    // Otherwise, check for valid code
                    if (code.isNullOrBlank()) {
                        Logger.e("Empty code with successful result")
                        loginCallback.onLoginError(EMPTY_CODE)
                        return
                    }
                    // And for valid state
                    if (state.isNullOrBlank()) {
                        Logger.e("Empty state with successful result")
                        loginCallback.onLoginError(EMPTY_STATE)
                        return
                    }
                    // And then check if states match
                    if (loginState.state != state) {
                        Logger.e("States don't match")
                        loginCallback.onLoginError(STATES_DONT_MATCH)
                        return
                    }
                    // in order to get the token
                    doTokenExchange(loginState, code)
                }

                Activity.RESULT_CANCELED -> {
                    // Reports a cancel when there is no error or the error equals CANCELLED's
                    // string form. Any other error is reported as UNKNOWN.
                    if (error == null || error == CANCELLED.toString()) {
                        loginCallback.onLoginCancel()
                    } else {
                        loginCallback.onLoginError(UNKNOWN)
                    }
                }
            }
        }
    }

    /**
     * Returns null when nothing is stored or the JSON fails to deserialize; the failure is logged.
     */
    internal fun restoreLoginState(context: Context): State? {
        val pref = context.applicationContext.getSharedPreferences(SHARED_PREFS_STATE_STORAGE, MODE_PRIVATE)
        val jsonState = pref.getString(PREF_KEY_STATE, null)
        if (jsonState != null) {
            try {
                return Gson().fromJson(jsonState, State::class.java)
            } catch (t: Throwable) {
                Logger.e("Error deserializing state", t)
            }
        }
        return null
    }

    private fun storeLoginState(
        context: Context, requestCode: Int, configuration: Configuration, state: String,
        pkce: PKCE?
    ) {
        val pref =
            context.applicationContext.getSharedPreferences(SHARED_PREFS_STATE_STORAGE, MODE_PRIVATE)
        // Only one State is kept under PREF_KEY_STATE, so starting a new login replaces any
        // pending one. apply() writes asynchronously.
        val jsonState = Gson().toJson(State(requestCode, configuration, state, pkce))
        val editor = pref.edit()
        editor.putString(PREF_KEY_STATE, jsonState)
        editor.apply()
    }

    /**
     * Rewrites the stored State with only the request code changed, and does nothing if no State
     * is stored.
     */
    private fun storeRequestCode(context: Context, requestCode: Int) {
        val state = restoreLoginState(context)
        if (state != null) {
            storeLoginState(context, requestCode, state.configuration, state.state, state.pkce)
        }
    }

    /**
     * Checks only that an access token exists; its expiry is not looked at.
     */
    override fun isLoggedIn(): Boolean {
        return authStateStorage.getState()?.accessToken != null
    }

    override fun login(activity: Activity, configuration: Configuration, phoneNumber: String?, deviceId: String?) {
        login(activity, configuration, false, phoneNumber, deviceId)
    }

    override fun signup(activity: Activity, configuration: Configuration) {
        login(activity, configuration, true)
    }

    /**
     * Clears only the auth state; any pending login State in preferences stays.
     */
    override fun logout() {
        authStateStorage.setState(null)
    }

    /**
     * data is not read; the code, state and error come from CodeResultStorage.
     */
    override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        if (isOldAndroidAPI()) {
            storeOldApiRequestCode(activity, requestCode)
        } else {
            processAuthCodeReply(activity, requestCode)
        }
    }

    /**
     * Has an effect only below API 21, where it handles the request code stored by
     * onActivityResult.
     */
    override fun onResume(activity: Activity) {
        if (isOldAndroidAPI()) {
            val oldApiRequestCode = getOldApiRequestCode(activity)
            if (oldApiRequestCode != null) {
                processAuthCodeReply(activity, oldApiRequestCode)
            }
        }
    }

    /**
     * Steps run in order. An existing login is reported as success at once. A missing app or
     * browser is reported as an error. Otherwise the configuration is saved and the native flow is
     * tried. If the native flow is not preferred, not supported or fails to start, the web flow
     * runs. isSignup reaches only the web flow.
     */
    private fun login(
        activity: Activity,
        configuration: Configuration,
        isSignup: Boolean,
        phoneNumber: String? = null,
        deviceId: String? = null
    ) {
        if (isLoggedIn()) {
            authStateStorage.getState()?.let { loginCallback.onLoginSuccess(it) }
            return
        }

        // Check if login is even possible
        if (!isLoginPossible(activity, configuration)) {
            loginCallback.onLoginError(NO_CALVATOR_APP_OR_BROWSER_INSTALLED)
            return
        }

        authStateStorage.setConfiguration(configuration)

        if (configuration.preferNative && deeplinkUtils.isSupported(activity)) {
            // The call will eventually come to onActivityResult, so simply bail out if all is fine
            if (loginNative(activity, configuration)) {
                return
            }
            // If loginNative returned with an error, proceed to loginWeb below
        }
        loginWeb(activity, configuration, isSignup, phoneNumber, deviceId)
    }

    /**
     * Serialized with Gson into preferences, so its fields must stay Gson-serializable. pkce may
     * be null.
     */
    data class State(
        val requestCode: Int,
        val configuration: Configuration,
        val state: String,
        val pkce: PKCE?
    )

    // On old Android APIs the request code is only stored here and processed later in onResume
    internal fun storeOldApiRequestCode(context: Context, code: Int) {
        val pref = context.getSharedPreferences(SHARED_PREFS_STATE_STORAGE, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt(PREF_KEY_OLD_API_REQUEST_CODE, code)
        editor.apply()
    }

    /**
     * Every entry is kept in the single "loginManagerState" preferences file.
     */
    companion object {
        const val SHARED_PREFS_STATE_STORAGE = "loginManagerState"
        const val PREF_KEY_STATE = "PREF_KEY_STATE"
        const val PREF_KEY_OLD_API_REQUEST_CODE = "PREF_KEY_OLD_API_REQUEST_CODE"
    }
}
