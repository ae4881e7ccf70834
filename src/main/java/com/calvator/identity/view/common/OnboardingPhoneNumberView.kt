/*
 * Module-internal contract for views that expose dial code and phone number separately.
 */
package com.calvator.identity.view.common

internal interface OnboardingPhoneNumberView {
    val dialCode: String
    val phoneNumber: String
}
