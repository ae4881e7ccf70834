/*
 * Assembles the recovery HTTP stack: createHttpClient builds an OkHttpClient whose interceptor
 * chain follows the config, and createRecoveryApi wraps that client in Retrofit with a Moshi
 * converter to produce the RecoveryApi implementation. JvmName fixes the name of the JVM class
 * these top-level functions compile into.
 */
@file:JvmName("NetworkModuleKt")

package com.calvator.identity.recovery.network

import com.calvator.identity.recovery.HttpClientConfig
import com.calvator.identity.recovery.network.api.RecoveryApi
import com.squareup.moshi.Moshi
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal fun createRecoveryAuthInterceptor(
    authToken: String,
    userAgent: String?,
): Interceptor {
    return RecoveryAuthInterceptor(authToken, userAgent)
}

internal fun createExtraHeadersInterceptor(headers: Map<String, String>): Interceptor {
    // toHeaders validates every name and value, so a bad map entry throws while the client is
    // being built rather than on a request.
    return ExtraHeadersInterceptor(headers.toHeaders())
}

/**
 * Interceptors run in list order: logging, then auth, then the provided ones, then extra headers
 * last. The last one replaces only the headers of the same names set before it.
 */
internal fun createHttpClient(config: HttpClientConfig): OkHttpClient {
    val extraHeadersInterceptor = createExtraHeadersInterceptor(config.clientHeadersProvider())
    // This is read once per client, and it is used only when a basic auth token is set.
    val userAgent = config.userAgentProvider?.invoke()

    val clientInterceptors = mutableListOf<Interceptor>()
    if (config.enableHttpLogs) {
        // Because it comes first, it logs each request before the auth and extra headers are added
        // further down the chain.
        clientInterceptors.add(createLoggingInterceptor())
    }
    val basicAuthToken = config.basicAuthToken
    if (basicAuthToken != null) {
        clientInterceptors.add(
            createRecoveryAuthInterceptor(
                basicAuthToken,
                userAgent,
            )
        )
    }
    clientInterceptors.addAll(config.interceptorsProvider())
    clientInterceptors.add(extraHeadersInterceptor)

    val (connectionTimeout, connectionTimeoutUnit) = config.connectionTimeout
    return OkHttpClient.Builder().apply {
        // These are added as application interceptors, so they run once per call.
        interceptors().addAll(clientInterceptors)
        // The same timeout value is applied to each of the client's timeouts
        connectTimeout(connectionTimeout, connectionTimeoutUnit)
        writeTimeout(connectionTimeout, connectionTimeoutUnit)
        readTimeout(connectionTimeout, connectionTimeoutUnit)
    }.build()
}

internal fun createLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
}

internal fun createMoshi(): Moshi {
    return Moshi.Builder().build()
}

internal fun createRecoveryApi(baseUrl: String, client: OkHttpClient, moshi: Moshi): RecoveryApi {
    // Retrofit rejects a base URL whose path does not end in a slash.
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(client)
        .build()
        .create(RecoveryApi::class.java)
}
