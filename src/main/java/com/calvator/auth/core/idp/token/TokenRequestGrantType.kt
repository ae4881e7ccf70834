/*
 * Ties each grant type to the URN string sent to the server.
 */
package com.calvator.auth.core.idp.token

enum class TokenRequestGrantType(val value: String) {
    PHONE (GRANT_TYPE_PHONE),
    FACEBOOK(GRANT_TYPE_FACEBOOK),
    MIGRATION(GRANT_TYPE_MIGRATION),
    SIGNUP(GRANT_TYPE_SIGNUP)
}
