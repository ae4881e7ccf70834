package com.calvator.auth.core.idp.token

/**
 * Request parameters for [TokenService]
 */
sealed class TokenRequestParameters {

    /**
     * request parameters for user data
     */
    data class UserData(
        val phone: String,
        val otpCode: String?,
        val password: String?,
        val deviceId: String,
        val grantType: TokenRequestGrantType) : TokenRequestParameters()


    /**
     * request parameters for token data
     */
    data class Token(
        val token: String,
        val deviceId: String,
        val grantType: TokenRequestGrantType) : TokenRequestParameters()
}
