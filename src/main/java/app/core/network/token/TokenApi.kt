/*
 * Retrofit interface with one suspending PUT that sends a device token model to a path built from
 * the device id and token type, passing the global user id in a header.
 */
package app.core.network.token

import com.calvator.superapp.core.push.network.model.FcmUpdateTokenModel
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface TokenApi {
    @PUT("communication/device/{deviceId}/{tokenType}")
    suspend fun updateDeviceToken(
        @Path("deviceId") deviceId: String,
        @Path("tokenType") tokenType : String,
        @Header(GLOBAL_USER_ID_HEADER) globalUserId: String,
        @Body model: FcmUpdateTokenModel,
    )

    companion object {
        const val GLOBAL_USER_ID_HEADER = "X-User-ID"
    }
}
