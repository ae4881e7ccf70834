/*
 * Persists one token set and one client configuration in a private SharedPreferences file, with a
 * process-wide memory cache in front of each. Reads check the cache first, then fall back to disk
 * and fill the cache on success. Writes update the cache before writing to disk with apply().
 * Because the caches live in the companion object, every instance sees the same values, whatever
 * Context built it.
 */
package com.calvator.sdk.auth

import android.content.Context
import android.content.SharedPreferences
import com.calvator.sdk.auth.utils.Logger
import com.google.gson.Gson

class AuthStateStorage(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(SHARED_PREFS_ACCESS_TOKEN, Context.MODE_PRIVATE)

    /**
     * Returns null when nothing is stored or the JSON fails to parse; a failed parse is logged and
     * leaves the cache empty, so the next call reads the disk again.
     */
    fun getConfiguration(): Configuration? {
        config?.let { return it }

        sharedPreferences.getString(PREF_KEY_CONFIGURATION, null)?.let {
            try {
                config = Gson().fromJson(it, Configuration::class.java)
                return config
            } catch (error: Throwable) {
                Logger.e("Error deserializing configuration", error)
            }
        }

        return null
    }

    fun getState(): AuthState? {
        authState?.let {
            return it
        }

        var accessToken: String? = null
        var refreshToken: String? = null
        var idToken: String? = null
        var scopes: String? = null
        var tokenType: String? = null
        var expiresAt: Long = -1

        // getString and getLong throw ClassCastException when a key holds another type, so any
        // read failure here means no usable state.
        try {
            accessToken = sharedPreferences.getString(PREF_KEY_ACCESS_TOKEN, null)
            refreshToken = sharedPreferences.getString(PREF_KEY_REFRESH_TOKEN, null)
            idToken = sharedPreferences.getString(PREF_KEY_ID_TOKEN, null)
            scopes = sharedPreferences.getString(PREF_KEY_SCOPES, null)
            tokenType = sharedPreferences.getString(PREF_KEY_TOKEN_TYPE, null)
            expiresAt = sharedPreferences.getLong(PREF_KEY_EXPIRES_AT, -1)
        } catch (ignored: Throwable) {
            return null
        }

        // Refresh and ID tokens may be absent, but the other fields are required; expiresAt falls
        // back to -1 when missing, so -1 or 0 fails this check.
        if (accessToken == null || scopes == null || tokenType == null || expiresAt <= 0) {
            return null
        }

        authState = AuthState(accessToken, refreshToken, idToken, Scope.fromScopeString(scopes), tokenType, expiresAt)
        return authState
    }

    fun setConfiguration(value: Configuration?) {
        config = value
        // Gson writes null as the text "null", which parses back to null on a later read.
        val serialized: String = Gson().toJson(value)

        with(sharedPreferences.edit()) {
            putString(PREF_KEY_CONFIGURATION, serialized)
            apply()
        }
    }

    /**
     * A null value clears the cache and every token key, so getState returns null until a new
     * state is set.
     */
    fun setState(value: AuthState?) {
        if (value != null) {
            authState = value
            with(sharedPreferences.edit()) {
                putString(PREF_KEY_ACCESS_TOKEN, value.accessToken)
                putString(PREF_KEY_REFRESH_TOKEN, value.refreshToken)
                putString(PREF_KEY_ID_TOKEN, value.idToken)
                putString(PREF_KEY_SCOPES, Scope.toScopeString(value.scopes))
                putString(PREF_KEY_TOKEN_TYPE, value.tokenType)
                putLong(PREF_KEY_EXPIRES_AT, value.expiresAt)
                apply()
            }
        } else {
            authState = null
            with(sharedPreferences.edit()) {
                remove(PREF_KEY_ACCESS_TOKEN)
                remove(PREF_KEY_REFRESH_TOKEN)
                remove(PREF_KEY_ID_TOKEN)
                remove(PREF_KEY_SCOPES)
                remove(PREF_KEY_TOKEN_TYPE)
                remove(PREF_KEY_EXPIRES_AT)
                apply()
            }
        }
    }

    companion object {

        /**
         * Shared by all instances in the process; once filled, the getters never reread the disk,
         * so preference edits made outside this class are not seen.
         */
        private var config: Configuration? = null
        private var authState: AuthState? = null

        const val SHARED_PREFS_ACCESS_TOKEN = "accessToken"

        const val PREF_KEY_ACCESS_TOKEN = "PREF_KEY_ACCESS_TOKEN"
        const val PREF_KEY_REFRESH_TOKEN = "PREF_KEY_REFRESH_TOKEN"
        const val PREF_KEY_ID_TOKEN = "PREF_KEY_ID_TOKEN"
        const val PREF_KEY_SCOPES = "PREF_KEY_SCOPES"
        const val PREF_KEY_TOKEN_TYPE = "PREF_KEY_TOKEN_TYPE"
        const val PREF_KEY_EXPIRES_AT = "PREF_KEY_EXPIRES_AT"

        const val PREF_KEY_CONFIGURATION = "PREF_KEY_CONFIGURATION"
    }
}
