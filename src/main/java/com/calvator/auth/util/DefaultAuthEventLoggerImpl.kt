/*
 * Implements AuthEventLogger by printing a fixed label for each event to standard output, without
 * printing any arguments. onScreenOpen and onPhoneFragmentV2Screen print their own names, and the
 * four other methods print onScreenOpen.
 */
package com.calvator.auth.util

class DefaultAuthEventLoggerImpl: AuthEventLogger {

    override fun onScreenOpen(screenName: String) {
        println("onScreenOpen")
    }

    override fun onSignInPasswordScreenV2() {
        println("onScreenOpen")
    }

    override fun onPhoneFragmentV2Screen() {
        println("onPhoneFragmentV2Screen")
    }

    override fun onUserLoginFailed(screenName: String, eventAction: String) {
        println("onScreenOpen")
    }

    override fun onUserLoginCredentialsError(screenName: String, eventAction: String) {
        println("onScreenOpen")
    }

    override fun onConfirmPhoneNumberEvent(phoneNumber: String) {
        println("onScreenOpen")
    }
}
