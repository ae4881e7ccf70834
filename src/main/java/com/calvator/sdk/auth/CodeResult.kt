/*
 * Carries one authorization outcome: an integer result plus optional code, state and error.
 */
package com.calvator.sdk.auth

internal data class CodeResult(
    val result: Int,
    val code: String?,
    val state: String?,
    val error: String?
)
