/*
 * Exchanges an older auth token and device id for a new token through the identity provider API.
 * Every outcome is returned as a TokenResponse value rather than thrown.
 */
package com.calvator.auth.core.idp.migrate

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpService
import com.calvator.auth.core.idp.token.TokenResponse
import com.squareup.moshi.Moshi

class MigrateTokenService(
    private val idpApi: IdpApi,
    moshi: Moshi
) : IdpService(moshi) {

    suspend fun migrateToken(parameters: MigrateTokenRequestParameters) = try {
        val response = idpApi.getToken(
            grantType = parameters.grantType.value,
            idToken = parameters.authV1Token,
            deviceId = parameters.deviceId
        )

        // A 200 yields Success; 400, 401 and 500 yield Failure with the parsed error body; any
        // other code, such as 404, yields Error.
        when (response.code()) {
            200 -> {
                val token = response.body()!!
                TokenResponse.Success(token)
            }
            400, 401, 500 -> {
                val error = parseErrorResponse(response.errorBody())
                TokenResponse.Failure(error = error)
            }
            else -> {
                TokenResponse.Error(IllegalStateException("illegal response code"))
            }
        }
    } catch (e: Exception) {
        TokenResponse.Error(e)
    }
}
