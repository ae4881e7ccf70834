package com.calvator.sdk.auth

/**
 * How LoginManager reports the end of a login or sign-up flow.
 */
interface LoginCallback {
    fun onLoginSuccess(state: AuthState)
    fun onLoginError(error: AuthenticationError)
    fun onLoginCancel()
}
