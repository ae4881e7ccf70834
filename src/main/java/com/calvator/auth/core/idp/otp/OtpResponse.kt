/*
 * Three outcomes of an OTP request: parsed data, a server error body, or a thrown exception.
 */
package com.calvator.auth.core.idp.otp

import com.calvator.auth.core.idp.network.IdpError

sealed class OtpResponse {
  data class Success(val data: Otp) : OtpResponse()
  data class Failure(val error: IdpError) : OtpResponse()
  data class Error(val exception: Exception) : OtpResponse()
}
