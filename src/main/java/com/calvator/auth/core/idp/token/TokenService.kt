package com.calvator.auth.core.idp.token

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.network.IdpService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

class TokenService(private val idpApi: IdpApi, moshi: Moshi) : IdpService(moshi) {


    /**
     * parses the challenge response body from the idp
     */
    private fun parseChallengeResponse(message: String?): ChallengeResponse? =
        message?.let { moshi.adapter(ChallengeResponse::class.java).fromJson(it) }


    /**
     * parses the idp error object
     *
     * @param message The message as json string body to parse into object
     * @return the parsed object or [IdpError.DEFAULT] if the message is null or could not be parsed
     */
    fun parseIdpError(message: String?): IdpError {
        val adapter: JsonAdapter<IdpError> = moshi.adapter(IdpError::class.java)
        return if (message != null) {
            // A body whose JSON is null parses to null and falls back to DEFAULT.
            adapter.fromJson(message) ?: IdpError.DEFAULT
        } else IdpError.DEFAULT
    }


    private fun ResponseBody?.toTokenResponse(): TokenResponse {
        // The body stream can be read only once, so its text is kept here and reused for both the
        // error parse and the challenge parse.
        val message = this?.string()
        val error = parseIdpError(message)

        // Any error code not listed becomes Error. A missing challenge body makes the assertion
        // throw, and the catch in requestToken turns that into Error.
        return when (error.error) {
            "invalid_grant" -> TokenResponse.Failure(error)
            "unregistered_user" -> TokenResponse.UnregisteredUser(error)
            "invalid_challenge" -> TokenResponse.IllegalChallenge(error)
            "challenge_required" -> TokenResponse.ChallengeRequired(parseChallengeResponse(message)!!)
            else -> TokenResponse.Error(IllegalStateException("illegal response message for 401 code"))
        }
    }


    /**
     * request for the token depending on the grant type
     *
     * this function will perform the network request on coroutine scope
     * the thread is not blocking, you should wrap this inside a coroutine and dispatch
     * it according to your liking
     *
     * @param  params the request parameters
     * @return the result of the request.
     *          - @see [TokenResponse.Success] in case of successful request and have parsed the data fine
     *          - @see [TokenResponse.Failure] in case of error returned from idp and have parsed in fine
     *          - @see [TokenResponse.UnregisteredUser] in case the user was not found in the idp and not registered before
     *          - @see [TokenResponse.IllegalChallenge] in case the idp rejected the challenge
     *          - @see [TokenResponse.ChallengeRequired] in case the idp requires a challenge
     *          - @see [TokenResponse.Error] in case of error scenario or request failure or unexpected case in the response
     */
    suspend fun requestToken(params: TokenRequestParameters): TokenResponse {
        return try {
            // Token and UserData call different getToken overloads, and otpCode and password may
            // be null.
            val response = when(params) {
                is TokenRequestParameters.Token -> idpApi.getToken(
                    params.grantType.value,
                    params.token,
                    params.deviceId
                )

                is TokenRequestParameters.UserData -> idpApi.getToken(
                    params.grantType.value,
                    params.phone,
                    params.otpCode,
                    params.deviceId,
                    params.password
                )
            }

            when (response.code()) {
                // A 200 with no body throws here and is reported as Error by the catch below.
                200 -> TokenResponse.Success(response.body()!!)
                // Only 400 bodies are mapped by their error code into a specific response subtype.
                400 -> response.errorBody().toTokenResponse()
                401, 500 -> TokenResponse.Failure(parseErrorResponse(response.errorBody()))
                else -> TokenResponse.Error(IllegalStateException("illegal response code"))
            }
        } catch (ex: Exception) {
            // Network failures and the non-null assertions above all end up here, so requestToken
            // returns Error instead of throwing an Exception.
            TokenResponse.Error(ex)
        }

    }
}
