package com.app.network

import com.squareup.moshi.Moshi
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The pay SDK NetworkFactory: the OkHttp client, the Retrofit builder and the per-service Retrofits
 * NetworkModules builds.
 */
object NetworkFactory {

    /**
     * The shared client; the pinner is set only when pinning is on (null otherwise). The network
     * provider is taken as NetworkModules passes it; no setting of it is read here.
     */
    fun httpClient(certificatePinner: CertificatePinner?, networkProvider: NetworkProvider): OkHttpClient =
        OkHttpClient.Builder().apply {
            certificatePinner?.let { certificatePinner(it) }
        }.build()

    /** A Retrofit builder reading and writing JSON with the module's Moshi. */
    fun retrofitBuilder(moshi: Moshi): Retrofit.Builder =
        Retrofit.Builder().addConverterFactory(MoshiConverterFactory.create(moshi))

    /**
     * A Retrofit for one service at baseUrl: the shared client (same connection pool and pinning)
     * with the given interceptors added in order.
     */
    fun retrofit(
        builder: Retrofit.Builder,
        client: OkHttpClient,
        baseUrl: String,
        vararg interceptors: Interceptor
    ): Retrofit =
        builder
            .baseUrl(baseUrl)
            .client(client.newBuilder().apply { interceptors.forEach { addInterceptor(it) } }.build())
            .build()
}
