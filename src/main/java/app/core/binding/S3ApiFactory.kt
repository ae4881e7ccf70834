/*
 * Builds the Retrofit client for the config endpoint. The base URL is a local address when
 * AppConfigs.isOverride() is true, and the remote bucket path otherwise.
 */
package app.core.binding

import retrofit2.Retrofit
import app.res.strings.AppConfigs

object S3ApiFactory {

    fun createS3Api(retrofitBuilder: Retrofit.Builder): S3ConfigApi {
        val retrofit = retrofitBuilder
            .baseUrl(if (AppConfigs.isOverride()) "http://localhost:4444/example-bucket/prod/" else "https://s3-eu-west-1.amazonaws.com/example-bucket/prod/")
            .build()
        return retrofit.create(S3ConfigApi::class.java)
    }
}
