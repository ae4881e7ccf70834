package com.calvator.auth.core.idp.otp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * perform blocks the calling thread for the whole network call, so avoid the main thread.
 */
class OtpRequest(private val otpService: OtpService, private val coroutineScope: CoroutineScope) {
  // Blocks the caller until the request finishes in the scope's context.
  fun perform(body: OtpRequestParameters) = runBlocking {
    withContext(coroutineScope.coroutineContext) {
      otpService.requestOtp(body)
    }
  }
}
