package com.calvator.sdk.auth.token

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A model class for the authorization token.
 */
data class TokenResponse(

        @JsonProperty("access_token")
        var accessToken: String?,

        @JsonProperty("token_type")
        var tokenType: String? = null,

        @JsonProperty("refresh_token")
        var refreshToken: String? = null,

        @JsonProperty("expires_in")
        var expiresIn: Long? = null,

        @JsonProperty("scope")
        var scope: String? = null,

        @JsonProperty("id_token")
        var idToken: String? = null
)
