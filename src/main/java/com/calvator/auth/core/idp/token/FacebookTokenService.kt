/*
 * Exchanges a Facebook token for an identity-provider token through IdpApi and turns the HTTP
 * outcome into a TokenResponse. A 200 becomes Success. A 400 body is read once and sorted by its
 * error code into Failure, UnregisteredUser, ChallengeRequired or Error. A 401 or 500 becomes
 * Failure, and any other code becomes Error. Any exception thrown while calling or parsing is
 * returned as Error instead of propagating.
 */
package com.calvator.auth.core.idp.token

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.network.IdpService
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

class FacebookTokenService(private val idpApi: IdpApi, moshi: Moshi) : IdpService(moshi) {

    suspend fun requestToken(parameters: FacebookTokenRequestParameters): TokenResponse {
        return try {
            val response = idpApi.getTokenWithFacebook(
                grantType = parameters.grantType.value,
                idToken = parameters.token,
                deviceId = parameters.deviceId
            )
            when (response.code()) {
                200 -> TokenResponse.Success(data = response.body()!!)
                400 -> parseUnauthorizedResponse(response.errorBody())
                401, 500 -> TokenResponse.Failure(
                    parseErrorResponse(
                        response.errorBody()
                    )
                )
                else -> TokenResponse.Error(exception = IllegalStateException("illegal response code"))
            }
        } catch (exception: Exception) {
            TokenResponse.Error(exception = exception)
        }
    }

    private fun parseUnauthorizedResponse(body: ResponseBody?): TokenResponse {
        // The body is turned into a string once and reused for both parses, because an OkHttp
        // ResponseBody can be consumed only once.
        val value = body?.string()

        val errorResponse = parseErrorResponse(value)
        // An error code outside these three gives Error. Malformed JSON makes the adapter throw,
        // which reaches the catch in requestToken.
        return when (errorResponse.error) {
            "invalid_grant" -> TokenResponse.Failure(error = errorResponse)
            "unregistered_user" -> TokenResponse.UnregisteredUser(error = errorResponse)
            "challenge_required" -> {
                val challengeResponse = parseChallengeResponse(value)
                TokenResponse.ChallengeRequired(challenge = challengeResponse!!)
            }
            else -> TokenResponse.Error(exception = IllegalStateException("illegal response message for 401 code"))
        }
    }

    private fun parseChallengeResponse(value: String?): ChallengeResponse? {
        val adapter = moshi.adapter(ChallengeResponse::class.java)
        return value?.let { adapter.fromJson(it) }
    }

    private fun parseErrorResponse(value: String?): IdpError {
        val adapter = moshi.adapter(IdpError::class.java)
        // Falls back to IdpError.DEFAULT when there is no body or the JSON parses to null, so the
        // result is never null.
        return value?.let { adapter.fromJson(it) } ?: IdpError.DEFAULT
    }
}
