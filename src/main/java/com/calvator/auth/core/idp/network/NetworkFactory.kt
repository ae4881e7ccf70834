/*
 * Builds the network-backed auth services, each on its own IdpApi created through a freshly built
 * Retrofit and OkHttpClient. The client stacks authorization, logging and base-URL interceptors.
 * Retrofit reads its base URL from the environment provider at build time, so a service built
 * after the environment changes uses the new URL. The token refresh pieces share idpStorage and
 * analytics, but each factory call wires a new TokenRefreshService, RefreshQueue and coroutine
 * scope.
 */
package com.calvator.auth.core.idp.network

import com.calvator.auth.core.idp.migrate.MigrateTokenService
import com.calvator.auth.core.idp.otp.OtpService
import com.calvator.auth.core.idp.storage.IdpStorage
import com.calvator.auth.core.idp.token.FacebookTokenService
import com.calvator.auth.core.idp.token.TokenService
import com.calvator.auth.core.idp.tokenRefresh.RefreshQueue
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshRequest
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshService
import com.calvator.auth.core.idp.user.UserService
import com.calvator.identity.events.Analytics

import com.squareup.moshi.Moshi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NetworkFactory(
    private val idpEnvironmentProvider:() -> IdpEnvironment,
    private val clientConfig: ClientConfig,
    private val idpStorage: IdpStorage,
    private val encoder: Base64Encoder,
    private val moshi: Moshi,
    private val analytics: Analytics
) {
    private fun createIdpApi(): IdpApi {
        return createRetrofit().create(IdpApi::class.java)
    }
    /**
     * This is a getter, not a stored value: each read builds a new scope with its own Job on
     * Dispatchers.Default, so the queue and request objects never share one.
     */
    val coroutineScope get() = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * OkHttp runs application interceptors in the order they are added, so logging sees each
     * request after AuthorizationInterceptor and before BaseUrlInterceptor.
     */
    private fun createOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(AuthorizationInterceptor(clientConfig, encoder))
                .addInterceptor(createLoggingInterceptor())
                .addInterceptor(BaseUrlInterceptor(idpEnvironmentProvider))
                .build()
    }

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(idpEnvironmentProvider().baseUrl.toString())
                .client(createOkHttpClient())
                .addConverterFactory(MoshiConverterFactory.create())
                .build()
    }

    fun createTokenService(): TokenService = TokenService(createIdpApi(), moshi)

    fun createFacebookTokenService(): FacebookTokenService =
        FacebookTokenService(createIdpApi(), moshi)

    /**
     * Create the user service
     */
    fun createUserService(): UserService =
            UserService(createIdpApi(), moshi)


     fun createOtpService(): OtpService = OtpService(createIdpApi(), moshi)

    fun createMigrateTokenService(): MigrateTokenService =
        MigrateTokenService(createIdpApi(), moshi)

    fun createTokenRefreshService(): TokenRefreshService =
            TokenRefreshService(createIdpApi(), moshi)

    /**
     * Adapts the listener through a method reference so that both overloads build the same
     * interceptor; each call creates its own RefreshQueue.
     */
    fun getTokenRefreshInterceptor(listener: OnSignoutListener) =
            TokenRefreshInterceptor(idpStorage, createRefreshQueue(),
                    moshi, listener::signout)
    fun getTokenRefreshInterceptor(onRefreshFailedListener:()->Unit) =
        TokenRefreshInterceptor(idpStorage, createRefreshQueue(),
            moshi, onRefreshFailedListener)

    private fun createRefreshQueue() = RefreshQueue(idpStorage,
            createTokenRefreshService(), coroutineScope, analytics)

    /**
     * Gets its own TokenRefreshService and coroutine scope, separate from any RefreshQueue.
     */
    fun createTokenRefreshRequest() = TokenRefreshRequest(createTokenRefreshService(), coroutineScope)

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Request and response lines only, so credentials and tokens stay out of the log
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }
}
