/*
 * Lists the screen's user inputs as a closed set, each request carrying dial code and number
 * separately.
 */
package com.calvator.auth.view.phonenumber

sealed class PhoneNumberAction {

    /**
     * A singleton, since a click carries no data.
     */
    object ContinueButtonClicked : PhoneNumberAction()
    data class SendTokenRequest(val countryDialCode: String, val phoneNumber: String) :
        PhoneNumberAction()

    data class PhoneEntered(val countryDialCode: String, val phoneNumber: String) :
        PhoneNumberAction()

    data class SendOtpRequest(val countryDialCode: String, val phoneNumber: String) :
        PhoneNumberAction()
}
