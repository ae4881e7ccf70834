/*
 * Builds the HTTPS authorization request URI for a PKCE code flow, plus a random state value to
 * send with it. The caller produces a state with generateRandomState, then passes it to
 * buildAuthorizeUrl together with the configuration and PKCE pair. The builder always sets the
 * host, path, client, redirect, response type, scope, state and challenge parameters. It adds
 * prompt, sign_up, phone number and device id only when the arguments call for them.
 */
package com.calvator.sdk.auth.utils

import android.net.Uri
import android.util.Base64
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.Scope
import java.security.SecureRandom

object UriUtils {

    const val URI_QUERY_CLIENT_ID = "client_id"
    const val URI_QUERY_REDIRECT_URI = "redirect_uri"
    const val URI_QUERY_RESPONSE_TYPE = "response_type"
    const val URI_QUERY_SCOPE = "scope"
    const val URI_QUERY_CODE_CHALLENGE = "code_challenge"
    const val URI_QUERY_CODE_CHALLENGE_METHOD = "code_challenge_method"
    const val URI_QUERY_STATE = "state"
    const val URI_QUERY_PROMPT = "prompt"
    const val URI_QUERY_SIGNUP = "sign_up"
    const val URI_QUERY_CODE = "code"
    const val URI_QUERY_DEVICE_ID = "device_id"
    const val URI_QUERY_PHONE_NUMBER = "phone_number"
    const val URI_QUERY_ERROR = "error"
    const val URI_QUERY_ERROR_DESC = "error_description"

    const val PROMPT_LOGIN = "login"
    const val HTTPS = "https"

    /**
     * Number of random bytes, not characters: 16 bytes encode to 22 Base64 characters once padding
     * is dropped.
     */
    const val STATE_LENGTH = 16

    fun generateRandomState(): String {
        val randomBytes = ByteArray(STATE_LENGTH)
        val random = SecureRandom()
        random.nextBytes(randomBytes)
        // URL_SAFE uses '-' and '_' instead of '+' and '/', NO_WRAP omits the trailing newline and
        // NO_PADDING drops '=', so the token fits a query value as is.
        return Base64.encodeToString(randomBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    fun buildAuthorizeUrl(
        configuration: Configuration,
        state: String,
        pkce: PKCE,
        isSignup: Boolean,
        phoneNumber: String?,
        deviceId: String?
    ): Uri {
        val uriBuilder = Uri.Builder()
            .scheme(HTTPS)
            .encodedAuthority(configuration.environment.authHost)
            .path("authorize")
            .appendQueryParameter(URI_QUERY_CLIENT_ID, configuration.clientId)
            .appendQueryParameter(URI_QUERY_REDIRECT_URI, configuration.redirectUri)
            .appendQueryParameter(URI_QUERY_RESPONSE_TYPE, "code")
            .appendQueryParameter(URI_QUERY_SCOPE, Scope.toScopeString(configuration.scopes))
            .appendQueryParameter(URI_QUERY_STATE, state)
            .appendQueryParameter(URI_QUERY_CODE_CHALLENGE, pkce.codeChallenge)
            .appendQueryParameter(URI_QUERY_CODE_CHALLENGE_METHOD, pkce.codeChallengeMethod)
        // Either flag leads here, so a signup with forceLoginPrompt also set still appends
        // prompt=login only once.
        if (isSignup || configuration.forceLoginPrompt) {
            uriBuilder.appendQueryParameter(URI_QUERY_PROMPT, PROMPT_LOGIN)
        }
        if (isSignup) {
            uriBuilder.appendQueryParameter(URI_QUERY_SIGNUP, "true")
        }
        // A null phone number or device id leaves the parameter out entirely rather than sending
        // an empty value.
        phoneNumber?.let {
            uriBuilder.appendQueryParameter(URI_QUERY_PHONE_NUMBER, it)
        }
        deviceId?.let {
            uriBuilder.appendQueryParameter(URI_QUERY_DEVICE_ID, it)
        }
        return uriBuilder.build()
    }
}
