/*
 * Wraps the outcome of a challenge request as a challenge list, a RecoveryError from the server,
 * or a caught exception.
 */
package com.calvator.identity.recovery.model

import com.calvator.identity.recovery.network.api.RecoveryChallenge

sealed class ChallengesResponse : RecoveryResponse() {
    data class Success(val list: List<RecoveryChallenge>) : ChallengesResponse()
    data class Failure(val error: RecoveryError) : ChallengesResponse()
    data class Error(val exception: Exception) : ChallengesResponse()
}
