/*
 * Renews tokens with a blocking refresh-token grant and writes the result back into
 * AuthStateStorage. The Retrofit client is built lazily from the stored configuration: first at
 * construction, then again on each refresh until a configuration exists. A refresher created
 * before the configuration is saved can therefore still work later. A refresh leaves the state
 * untouched when no client can be built or the call fails, replaces it when the response holds
 * every required field, and clears it otherwise.
 */
package com.calvator.sdk.auth.token

import app.res.strings.AppConfigs
import com.calvator.sdk.auth.AuthState
import com.calvator.sdk.auth.AuthStateStorage
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.Scope
import com.calvator.sdk.auth.utils.Logger
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Refreshes tokens synchronously.
 */
internal class TokenRefresher(private val authStateStorage: AuthStateStorage) {
    /**
     * Both stay null until a configuration is found in storage. Once set, they are never rebuilt,
     * so later configuration changes are not picked up.
     */
    private var tokenApi: TokenAPI? = null
    private var configuration: Configuration? = null

    init {
        initApiIfNeeded()
    }

    private fun initApiIfNeeded() {
        if (tokenApi != null) return
        authStateStorage.getConfiguration()?.let { configuration ->
            this.configuration = configuration
            val mapper = ObjectMapper()
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            val okHttpClient = OkHttpClient.Builder()
                    .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
                    .build()
            val retrofit = Retrofit.Builder()
                    .baseUrl("${if (AppConfigs.isOverride()) "http" else "https"}://${configuration.environment.authHost}")
                    .addConverterFactory(JacksonConverterFactory.create(mapper))
                    .client(okHttpClient)
                    .build()
            tokenApi = retrofit.create(TokenAPI::class.java)
        }
    }

    /**
     * Refresh the current token using refresh token.<br/>
     *
     * Note:
     * The access token is renewed automatically when API call returns with status code 401,
     * only if it has a valid refresh token.
     */
    fun refreshToken(refreshToken: String) {
        try {
            initApiIfNeeded()
            // Without a stored configuration the refresh does nothing and the stored state stays
            // as it was.
            val tokenApi = this.tokenApi ?: return
            val configuration = this.configuration ?: return
            val call = tokenApi.refresh(
                    endpoint = "token",
                    refreshToken = refreshToken,
                    clientId = configuration.clientId,
                    grantType = REFRESH_GRANT_TYPE
            )

            val response = call.execute() ?: return
            // A non-2xx response has no body, so this throws; the catch below logs it and leaves
            // the stored state unchanged.
            val tokenResponse = response.body() ?: throw NullPointerException()
            val accessToken = tokenResponse.accessToken
            val tokenType = tokenResponse.tokenType
            val respRefreshToken = tokenResponse.refreshToken
            val expiresIn = tokenResponse.expiresIn
            val scope = tokenResponse.scope
            val idToken = tokenResponse.idToken

            // idToken is optional, but the other five fields must all be present. Otherwise the
            // state is cleared, which also drops the refresh token.
            if (accessToken != null && tokenType != null && respRefreshToken != null && expiresIn != null && scope != null) {
                val newAuthState = AuthState(accessToken, respRefreshToken, idToken, Scope.fromScopeString(scope), tokenType,
                        System.currentTimeMillis() + expiresIn * 1000)
                authStateStorage.setState(newAuthState)
            } else {
                Logger.e("Refresh error: empty token(s)")
                authStateStorage.setState(null)
            }
        } catch (t: Throwable) {
            // Every failure is only logged, so callers learn the outcome solely by rereading the
            // stored state.
            Logger.e("Token refresh failed", t)
        }
    }

    companion object {
        private const val REFRESH_GRANT_TYPE = "refresh_token"
    }
}
