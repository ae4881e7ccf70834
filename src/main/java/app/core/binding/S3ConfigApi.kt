/*
 * Retrofit contract that fetches the JSON config file, parsed into S3Config.
 */
package app.core.binding

import com.calvator.superapp.core.lib.s3config.S3Config
import retrofit2.http.GET

interface S3ConfigApi {
    @GET("configurations/configs.json")
    suspend fun fetchConfig(): S3Config
}
