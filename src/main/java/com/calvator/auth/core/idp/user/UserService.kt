/*
 * Sends UserParameters through idpApi and maps each result, and any thrown Exception, to a
 * UserResponse. A thrown Exception becomes Error, code 200 becomes Success with the body token,
 * and codes 400, 401 and 500 become Failure with the parsed error body.
 */
package com.calvator.auth.core.idp.user

import com.calvator.auth.core.idp.network.IdpApi
import com.calvator.auth.core.idp.network.IdpService
import com.squareup.moshi.Moshi

class UserService(
    private val idpApi: IdpApi,
    moshi: Moshi
) : IdpService(moshi) {

    suspend fun saveUser(parameters: UserParameters): UserResponse {
        val response = try {
            idpApi.saveUser(parameters)
        } catch (e: Exception) {
            return UserResponse.Error(e)
        }

        return try {
            return when (response.code()) {
                200 -> {
                    // A 200 response with no body throws here, and the catch below turns it into
                    // Error.
                    val token = response.body()!!
                    UserResponse.Success(token)
                }
                400, 401, 500 -> {
                    val error = parseErrorResponse(response.errorBody())
                    UserResponse.Failure(error)
                }
                else -> UserResponse.Error(IllegalStateException("illegal response code"))
            }
        } catch (e: Exception) {
            UserResponse.Error(e)
        }
    }
}
