/*
 * Fetches password-recovery challenges for an OTP and phone, and turns the three response kinds
 * into a ChallengeResult. A successful response yields a RecoveryState built from the first
 * challenge with a supported identifier and its first hint. Remote errors and local checks become
 * Exception values on the right; failures become RecoveryError values on the left. RecoveryState
 * is Parcelable, so it is written and read field by field in one fixed order. sendSolution sends
 * one solution, keyed by the same OTP and joined phone string.
 */
package com.calvator.identity.recovery.service

import android.os.Parcel
import android.os.Parcelable
import com.calvator.identity.recovery.PasswordRecovery
import com.calvator.identity.recovery.model.ChallengesResponse
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.network.api.ChallengeSolution
import com.calvator.identity.recovery.network.api.RecoveryChallenge
import app.either.Either

class PasswordChallengesService(private val passwordRecovery: PasswordRecovery) {

    suspend fun getChallenge(otp: String, phoneCode: String, phoneNumber: String): ChallengeResult {
        // Code and number are joined with no separator, so "44" and "7700" become "447700".
        return when (val challenge = passwordRecovery.getChallenges(otp, phoneCode+phoneNumber)) {
            is ChallengesResponse.Success -> buildResult(phoneCode = phoneCode, phoneNumber = phoneNumber, otp = otp, challenge = challenge)
            is ChallengesResponse.Error -> errorResult(challenge)
            is ChallengesResponse.Failure -> failureResult(challenge)
        }
    }

    private fun errorResult(e: ChallengesResponse.Error) = ChallengeResult.Error(Either.right(e.exception))

    private fun failureResult(f: ChallengesResponse.Failure) = ChallengeResult.Error(Either.left(f.error))

    /**
     * An empty list and a list with no supported challenge give different error messages.
     */
    private fun buildResult(phoneCode: String, phoneNumber: String, otp: String, challenge: ChallengesResponse.Success): ChallengeResult {
        if(challenge.list.isEmpty()) {
            return ChallengeResult.Error(Either.right(Exception("Empty challenge response")))
        }

        val supportedChallenge = findSupportedChallenge(challenge)

        return when {
            supportedChallenge != null -> {
                ChallengeResult.Success(
                    RecoveryState(
                        phoneCode = phoneCode,
                        phoneNumber = phoneNumber,
                        otp = otp,
                        challengeId = supportedChallenge.challengeIdentifier,
                        hintText = firstHintValue(supportedChallenge)
                    )
                )
            }
            else -> ChallengeResult.Error(Either.right(Exception("Unexpected challenge")))
        }

    }

    /**
     * find returns the first match in list order, or null when no challenge has either identifier.
     */
    private fun findSupportedChallenge(challenge: ChallengesResponse.Success) =
        challenge.list.find { it.challengeIdentifier == "FULL_NAME_CHALLENGE" || it.challengeIdentifier == "EMAIL_CHALLENGE" }

    /**
     * The first value in the hint map's iteration order is used, and "" is used when the map is
     * empty.
     */
    private fun firstHintValue(supportedChallenge: RecoveryChallenge) = supportedChallenge.hint.entries.firstOrNull()?.value ?: ""

    sealed class ChallengeResult {
        data class Success(val recoveryState: RecoveryState): ChallengeResult()
        /**
         * Left holds a RecoveryError from a Failure; right holds an Exception from an Error
         * response or a local check.
         */
        data class Error(val error: Either<RecoveryError, Exception>): ChallengeResult()
    }

    data class RecoveryState(
        val phoneCode: String,
        val phoneNumber: String,
        val otp: String,
        val challengeId: String,
        val hintText: String
    ): Parcelable {
        /**
         * The reads must follow the order of writeToParcel, and each !! throws if a null string
         * was stored.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phoneCode)
            parcel.writeString(phoneNumber)
            parcel.writeString(otp)
            parcel.writeString(challengeId)
            parcel.writeString(hintText)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<RecoveryState> {
            override fun createFromParcel(parcel: Parcel): RecoveryState {
                return RecoveryState(parcel)
            }

            override fun newArray(size: Int): Array<RecoveryState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The phone string is joined exactly as in getChallenge, and the solution is wrapped in a
     * one-item list.
     */
    suspend fun sendSolution(otp: String, phoneCode: String, phoneNumber: String, challengeSolution: ChallengeSolution): RecoveryResponse =
        passwordRecovery.sendSolution(otp, phoneCode+phoneNumber, listOf(challengeSolution))
}
