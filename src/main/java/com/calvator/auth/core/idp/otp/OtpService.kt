/*
 * Sends an OTP request and maps the HTTP status to an OtpResponse variant, turning any thrown
 * Exception into an Error result.
 */
package com.calvator.auth.core.idp.otp

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpService
import com.squareup.moshi.Moshi

class OtpService(private val idpApi: IdpApi, moshi: Moshi) : IdpService(moshi) {
  suspend fun requestOtp(parameters: OtpRequestParameters): OtpResponse {
    return try {
      val response = idpApi.requestOtp(parameters)
      when (response.code()) {
        // Only 202 counts as success; a null body here throws, and the catch turns that into
        // Error.
        202 -> OtpResponse.Success(response.body()!!)
        500, 400, 401 -> OtpResponse.Failure(parseErrorResponse(response.errorBody()))
        else -> OtpResponse.Error(IllegalStateException("illegal response code"))
      }
    } catch (e: Exception) {
      OtpResponse.Error(e)
    }
  }
}
