/*
 * Calls the refresh endpoint and maps its HTTP status to a TokenRefreshResponse. Success carries
 * the body, four listed statuses carry the parsed error body, and any other status or thrown
 * exception becomes Error.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpService
import com.squareup.moshi.Moshi

class TokenRefreshService(
    private val idpApi: IdpApi,
    moshi: Moshi
) : IdpService(moshi) {

    suspend fun requestTokenRefresh(parameters: TokenRefreshRequestParameters): TokenRefreshResponse {
        return try {
            // Arguments are passed in grant_type, response_type, refresh_token order, which
            // differs from the data class order.
            val response = idpApi.requestTokenRefresh(
                parameters.grant_type,
                parameters.response_type,
                parameters.refresh_token
            )

            when (response.code()) {
                // A null body on success throws here, and the catch below turns it into Error.
                HttpStatus.SUCCESS -> TokenRefreshResponse.Success(response.body()!!)

                HttpStatus.GATEWAY_FORBIDDEN, HttpStatus.SERVER_ERROR, HttpStatus.BAD_REQUEST, HttpStatus.AUTH_ERROR -> {
                    TokenRefreshResponse.Failure(
                        code = response.code(),
                        error = parseErrorResponse(response.errorBody())
                    )
                }

                else -> TokenRefreshResponse.Error(
                    exception = IllegalStateException("illegal response code: ${response.code()}")
                )
            }
        } catch (exception: Exception) {
            TokenRefreshResponse.Error(exception = exception)
        }
    }
}
