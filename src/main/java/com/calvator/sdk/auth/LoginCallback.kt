package com.calvator.sdk.auth

/**
 * Stand-in for the SDK's LoginCallback (not in the source): how LoginManager reports the end of a
 * login or sign-up flow.
 */
interface LoginCallback {
    fun onLoginSuccess(state: AuthState)
    fun onLoginError(error: AuthenticationError)
    fun onLoginCancel()
}
