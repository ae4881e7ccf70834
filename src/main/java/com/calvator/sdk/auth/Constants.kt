/*
 * Shared literals: the URL scheme prefix, endpoint path names and a token refresh threshold in
 * seconds.
 */
package com.calvator.sdk.auth

internal object Constants {

    const val HTTPS = "https://"

    const val ENDPOINT_JWK = "jwk"
    const val ENDPOINT_TOKEN = "token"
    const val ENDPOINT_AUTHORIZE = "authorize"

    const val TOKEN_REFRESH_THRESHOLD_SECONDS = 5
}
