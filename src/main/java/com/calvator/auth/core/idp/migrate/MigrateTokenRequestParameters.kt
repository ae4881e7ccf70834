/*
 * Carries the inputs of one token migration request to the identity provider call.
 */
package com.calvator.auth.core.idp.migrate

import com.calvator.auth.core.idp.token.TokenRequestGrantType

data class MigrateTokenRequestParameters(
    val authV1Token: String,
    val deviceId: String,
    val grantType: TokenRequestGrantType
)
