/*
 * Sealed result of one SMS retrieval attempt: message text, error text, failure exception, code
 * validation outcome or progress flag.
 */
package com.calvator.auth.core.sms

sealed class SmsBrReceiver {
    data class OtpCodeValidation(val isValid: Boolean, val code: String) : SmsBrReceiver()
    data class SmsResult(val text: String) : SmsBrReceiver()
    data class ErrorResult(val message: String) : SmsBrReceiver()
    data class Failure(val exception: Exception) : SmsBrReceiver()
    data class ShowProgress(val show: Boolean) : SmsBrReceiver()
}
