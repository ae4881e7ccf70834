/*
 * Calls the recovery API to fetch challenges, send challenge solutions and set a new password, and
 * maps each HTTP outcome to a Success, Failure or Error result. Every call runs in the injected
 * scope's context. Unsuccessful responses have their error body decoded with Moshi on the IO
 * dispatcher. I/O errors, including error JSON that cannot be decoded, become Error.
 */
package com.calvator.identity.recovery.network

import com.calvator.identity.recovery.model.ChallengesResponse
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.recovery.model.RecoveryResponse
import com.calvator.identity.recovery.network.api.ChallengeSolution
import com.calvator.identity.recovery.network.api.ChallengeSolutionParameters
import com.calvator.identity.recovery.network.api.RecoveryApi
import com.calvator.identity.recovery.network.api.UpdatePasswordParameters
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.IOException

@Suppress("TooManyFunctions")
internal class PasswordRecoveryService(
    private val api: RecoveryApi,
    private val clientIdProvider: () -> String,
    private val moshi: Moshi,
    private val coroutineScope: CoroutineScope
) {
    private companion object {
        /**
         * This is returned when a failed response has no error body or its JSON decodes to null.
         */
        private val emptyError = RecoveryError("empty", "response is empty")
    }

    suspend fun getChallenges(identifier: String, challengeType: String) =
        withContext(coroutineScope.coroutineContext) {
            // The client id is read on each call, so a changed id applies to the next request.
            val clientId = clientIdProvider()
            try {
                val response = api.getChallenges(clientId, identifier, challengeType)
                val responseCode = response.code()
                val challenges = response.body()?.challenges

                // Only a 200 with a non-empty list succeeds. A 200 with an empty list carries no
                // error body, so it becomes Failure(emptyError).
                if (responseCode == 200 && challenges.isNullOrEmpty().not()) {
                    ChallengesResponse.Success(challenges!!)
                } else {
                    // string() reads the stream, which is why this runs on the IO dispatcher. A
                    // decode failure thrown as IOException is caught below and returned as Error.
                    val error = withContext(Dispatchers.IO) { parseError(response) }
                    ChallengesResponse.Failure(error)
                }
            } catch (error: IOException) {
                ChallengesResponse.Error(error)
            }
        }

    suspend fun sendSolution(
        otp: String,
        phoneNumber: String,
        solutions: List<ChallengeSolution>
    ): RecoveryResponse = withContext(coroutineScope.coroutineContext) {
        val clientId = clientIdProvider()
        try {
            val solutionParameters = ChallengeSolutionParameters(
                phoneNumber = phoneNumber,
                otp = otp,
                solutions = solutions
            )

            api.sendSolution(clientId, solutionParameters).mapError()
        } catch (error: IOException) {
            RecoveryResponse.Error(error)
        }
    }

    suspend fun updatePassword(token: String, password: String) = withContext(coroutineScope.coroutineContext) {
        try {
            val updatePasswordParameters = UpdatePasswordParameters(token, password)
            api.updatePassword(updatePasswordParameters).mapError()
        } catch (error: IOException) {
            RecoveryResponse.Error(error)
        }
    }

    /**
     * Any 2xx counts as success here, unlike the exact 200 that challenges require. For example, a
     * 404 with a valid body yields Failure(404, decoded error).
     */
    private suspend fun Response<Void>.mapError(): RecoveryResponse {
        return if (isSuccessful) {
            RecoveryResponse.Success
        } else {
            try {
                val error: RecoveryError = withContext(Dispatchers.IO) { parseError(this@mapError) }
                RecoveryResponse.Failure(code(), error)
            } catch (error: IOException) {
                RecoveryResponse.Error(error)
            }
        }
    }

    private fun parseError(response: Response<*>): RecoveryError {
        // string() consumes the error body, so it can be parsed only once.
        return response.errorBody()?.string()?.let {
            try {
                moshi.adapter(RecoveryError::class.java).fromJson(it)
            } catch (e: JsonDataException) {
                // Wrapping the exception lets the callers' IOException handlers turn a mismatched
                // body into an Error result.
                throw IOException(e)
            }
        } ?: emptyError
    }
}
