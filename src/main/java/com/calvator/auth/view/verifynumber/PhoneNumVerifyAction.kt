package com.calvator.auth.view.verifynumber

/**
 * Values needed to fetch the token from the backend.
 */
internal data class PhoneNumVerifyAction(
    /**
     * country code of the phone number.
     */
    val countryCode: String,

    /**
     * phone number entered by user but without country code.
     */
    val phoneNumber: String,

    /**
     * otp code to send to the backend service.
     */
    val otpCode: String
)
