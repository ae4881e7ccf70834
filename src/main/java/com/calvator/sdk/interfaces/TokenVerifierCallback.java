/*
 * Callback interface that receives a token verification result as a boxed Boolean.
 */
package com.calvator.sdk.interfaces;

public interface TokenVerifierCallback {
  void onVerificationComplete(Boolean verifyResult);
}
