/*
 * Builds Retrofit service proxies for the auth and CPS hosts named by the stored configuration's
 * environment. Each create call makes a fresh OkHttpClient whose authenticator and interceptor
 * share the given AuthStateStorage. A configuration must be stored before any service is created;
 * otherwise these calls return null.
 */
package com.calvator.sdk.auth

import com.calvator.sdk.auth.Constants.HTTPS
import com.calvator.sdk.auth.token.AuthInterceptor
import com.calvator.sdk.auth.token.TokenRefresherAuthenticator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory

internal object CalvatorAPIUtils {

    @JvmStatic
    fun <T : Any> createAuthService(
            clazz: Class<T>,
            authStateStorage: AuthStateStorage,
            log: Boolean = false
    ): T? {

        // The log flag is not forwarded; the client is built without request logging.
        authStateStorage.getConfiguration()?.environment?.authHost?.let {
            return createRetrofit(
                    createOkHttpClient(authStateStorage), "$HTTPS$it")
                    .create(clazz)
        }

        return null
    }

    @JvmStatic
    fun <T : Any> createCpsService(
            clazz: Class<T>,
            authStateStorage: AuthStateStorage,
            log: Boolean = false
    ): T? {
        // The log flag is not forwarded; the client is built without request logging.
        authStateStorage.getConfiguration()?.environment?.cpsHost?.let {
            return createRetrofit(createOkHttpClient(authStateStorage),
                    "$HTTPS$it")
                    .create(clazz)
        }

        return null

    }

    @JvmStatic
    fun createOkHttpClient(authStateStorage: AuthStateStorage, log: Boolean = false): OkHttpClient {
        return OkHttpClient.Builder().apply {
            // OkHttp consults the authenticator on 401 responses, while the interceptor runs on
            // every request.
            authenticator(TokenRefresherAuthenticator(authStateStorage))
            addInterceptor(AuthInterceptor(authStateStorage))

            // Application interceptors run in the order they are added, so the logger sees the
            // request after AuthInterceptor has passed it on.
            if (log) {
                addInterceptor(HttpLoggingInterceptor().apply {

                    level = HttpLoggingInterceptor.Level.BODY
                })
            }
        }.build()
    }

    @JvmStatic
    fun createRetrofit(okHttpClient: OkHttpClient, baseUrl: String): Retrofit {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            addConverterFactory(JacksonConverterFactory.create(ObjectMapper().apply {
                // Unknown JSON fields in responses are ignored rather than failing
                // deserialization.
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }))
            client(okHttpClient)
        }.build()
    }
}
