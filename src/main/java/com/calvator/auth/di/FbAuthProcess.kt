/*
 * States reported to onFacebookProcessing during Facebook sign-in. ChallengeRequired wraps another
 * state, Processing toggles loading, and the rest carry the error behind a failure.
 */
package com.calvator.auth.di

import com.calvator.auth.core.idp.network.IdpError

sealed class FbAuthProcess {
    data class ChallengeRequired(val challenge: FbAuthProcess): FbAuthProcess()
    data class UnregisteredUser(val error: IdpError): FbAuthProcess()
    data class IllegalChallenge(val error: IdpError) : FbAuthProcess()
    data class Failure(val error: IdpError) : FbAuthProcess()
    data class Error(val exception: Exception) : FbAuthProcess()
    data class FbError(val message : String, val throwable : Throwable?) : FbAuthProcess()
    data class Processing(val isLoading: Boolean): FbAuthProcess()
}
