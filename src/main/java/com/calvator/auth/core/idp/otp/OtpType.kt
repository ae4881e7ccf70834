/*
 * Delivery channels for the code, sent as the request's type field.
 */
package com.calvator.auth.core.idp.otp

enum class OtpType {
    SMS,
    VOICE
}
