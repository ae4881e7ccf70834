package com.calvator.auth.core.idp.token

import com.calvator.auth.core.idp.network.IdpError

/**
 * Represents an Idp Response for token requests
 */
sealed class TokenResponse {

    /**
     * Represents successful Idp Response
     */
    data class Success(val data: Token) : TokenResponse()


    /**
     * Represents a failure in IDP
     *
     * It wraps the error model from idp
     */
    data class Failure(val error: IdpError) : TokenResponse()


    /**
     * Represents the unregistered user response from idp
     */
    data class UnregisteredUser(val error: IdpError) : TokenResponse()


    /**
     * represents the invalid challenge response
     */
    data class IllegalChallenge(val error: IdpError) : TokenResponse()


    /**
     * represents the challenge required response
     */
    data class ChallengeRequired(val challenge: ChallengeResponse) : TokenResponse()


    /**
     * Represents an exception or an unexpected response in idp service
     */
    data class Error(val exception: Exception) : TokenResponse()
}
