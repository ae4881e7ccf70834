/*
 * Names the distinct reasons an authentication attempt can fail, with UNKNOWN as the catch-all.
 */
package com.calvator.sdk.auth

enum class AuthenticationError {
    CANCELLED,
    EMPTY_CODE,
    EMPTY_STATE,
    STATES_DONT_MATCH,
    TOKEN_EXCHANGE_ERROR,
    TOKEN_VERIFICATION_ERROR,
    NO_CALVATOR_APP_OR_BROWSER_INSTALLED,
    INVALID_SCOPE,
    UNKNOWN
}
