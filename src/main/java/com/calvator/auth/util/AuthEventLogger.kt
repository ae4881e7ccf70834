/*
 * Declares callbacks that report authentication events: screen openings, login failures,
 * credential errors and phone number confirmations.
 */
package com.calvator.auth.util

interface AuthEventLogger {

    fun onScreenOpen(screenName: String)

    fun onSignInPasswordScreenV2()

    fun onPhoneFragmentV2Screen()

    fun onUserLoginFailed(screenName: String, eventAction: String)

    fun onUserLoginCredentialsError(screenName: String, eventAction: String)

    fun onConfirmPhoneNumberEvent(phoneNumber: String)
}
