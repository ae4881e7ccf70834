/*
 * Holds one token grant: access token, optional refresh and ID tokens, scopes, type and expiry.
 */
package com.calvator.sdk.auth

data class AuthState(
        val accessToken: String,
        val refreshToken: String?,
        val idToken: String?,
        val scopes: Set<String>,
        val tokenType: String,
        val expiresAt: Long
)
