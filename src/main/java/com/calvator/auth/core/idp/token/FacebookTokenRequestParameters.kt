/*
 * Inputs for a Facebook token request: token, device id and grant type.
 */
package com.calvator.auth.core.idp.token

data class FacebookTokenRequestParameters(
    val token: String,
    val deviceId: String,
    val grantType: TokenRequestGrantType
)
