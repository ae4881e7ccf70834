/*
 * Builds the shared OkHttpClient and a Retrofit builder that uses it for calls and Moshi for JSON
 * conversion. The client is reached through dagger.Lazy, so it is not built until the first
 * request runs.
 */
package app.core.serialization

import com.squareup.moshi.Moshi
import okhttp3.Call
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

object HttpClientFactory {

    fun createOkHttpClient(
        dns: Dns,
        baseInterceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>
    ): OkHttpClient {
        // Connections time out after 30 seconds and reads after 90 seconds.
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(90, TimeUnit.SECONDS)
            .dns(dns)
            .apply {
                // Application interceptors run once per call, while network interceptors run for
                // each actual network request. Within each group, interceptors run in list order.
                baseInterceptors.forEach {
                    addInterceptor(it)
                }
                networkInterceptors.forEach {
                    addNetworkInterceptor(it)
                }
            }
            .build()
    }

    fun createRetrofitBuilder(
        okHttpClient: dagger.Lazy<OkHttpClient>,
        moshi: Moshi
    ): Retrofit.Builder {
        return Retrofit.Builder()
            .callFactory(LazyCallFactory(okHttpClient))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Each newCall calls get(), so the client is first created on the first request and reused
     * after that.
     */
    private class LazyCallFactory(
        private val okHttpClient: dagger.Lazy<OkHttpClient>
    ) : Call.Factory {
        override fun newCall(request: Request): Call {
            return okHttpClient.get().newCall(request)
        }
    }
}
