/*
 * Open base for recovery outcomes: a plain success, a failure with a response code and error body,
 * or a caught exception.
 */
package com.calvator.identity.recovery.model

open class RecoveryResponse {
    object Success : RecoveryResponse()
    data class Failure(
        val responseCode : Int,
        val error: RecoveryError
    ) : RecoveryResponse()
    data class Error(val exception: Exception) : RecoveryResponse()
}
