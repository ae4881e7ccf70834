/*
 * Acts as the client for an identity provider: it asks for OTP codes, exchanges phone, sign-up,
 * Facebook or migration credentials for tokens, and creates users. Each request builds a fresh
 * service from the shared NetworkFactory and runs on that factory's coroutine scope. A successful
 * token or user response is written to IdpStorage, which the token property reads; clear and the
 * refresh interceptor's sign-out callback wipe it. Analytics passed in by a caller are wrapped so
 * events carry the session id.
 */
package com.calvator.auth.core.idp

import com.calvator.auth.core.idp.deviceId.DeviceIdGenerator
import com.calvator.auth.core.idp.events.SessionedIdpAnalytics
import com.calvator.auth.core.idp.events.getTokenExchangeErrorEvent
import com.calvator.auth.core.idp.events.tokenExchangeEvent
import com.calvator.auth.core.idp.events.tokenExchangeSuccessEvent
import com.calvator.auth.core.idp.migrate.MigrateTokenRequest
import com.calvator.auth.core.idp.migrate.MigrateTokenRequestParameters
import com.calvator.auth.core.idp.network.Base64Encoder
import com.calvator.auth.core.idp.network.ClientConfig
import com.calvator.auth.core.idp.network.IdpEnvironment
import com.calvator.auth.core.idp.network.NetworkFactory
import com.calvator.auth.core.idp.network.OnSignoutListener
import com.calvator.auth.core.idp.otp.OtpRequest
import com.calvator.auth.core.idp.otp.OtpRequestParameters
import com.calvator.auth.core.idp.otp.OtpResponse
import com.calvator.auth.core.idp.otp.OtpType
import com.calvator.auth.core.idp.storage.IdpStorage
import com.calvator.auth.core.idp.token.FacebookTokenRequest
import com.calvator.auth.core.idp.token.FacebookTokenRequestParameters
import com.calvator.auth.core.idp.token.Token
import com.calvator.auth.core.idp.token.TokenRequest
import com.calvator.auth.core.idp.token.TokenRequestGrantType
import com.calvator.auth.core.idp.token.TokenRequestParameters
import com.calvator.auth.core.idp.token.TokenResponse
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshInterceptor
import com.calvator.auth.core.idp.user.UserParameters
import com.calvator.auth.core.idp.user.UserRequest
import com.calvator.auth.core.idp.user.UserResponse
import com.calvator.identity.events.Analytics
import com.calvator.identity.events.IdentityEvent
import com.calvator.identity.session.SessionIdProvider
import com.calvator.identity.session.UuidSessionIdProvider
import app.either.left
import app.either.right
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Storage and the device id generator are kept for later requests; the other arguments are only
 * used to build analytics and the network factory.
 */
class Idp @JvmOverloads constructor(
    private val idpStorage: IdpStorage,
    private val deviceIdGenerator: DeviceIdGenerator,
    clientConfig: ClientConfig,
    idpEnvironmentProvider: () -> IdpEnvironment,
    base64Encoder: Base64Encoder,
    _analytics: Analytics = NoOpAnalytics(),
    val sessionIdProvider: SessionIdProvider = UuidSessionIdProvider()
) {

    /**
     * Only caller-supplied Analytics is wrapped in SessionedIdpAnalytics with the session id
     * provider; the private default NoOpAnalytics is kept as is, since no caller can create one.
     */
    val analytics: Analytics = _analytics.takeUnless {
        it is NoOpAnalytics
    }?.let { analyticsReleaseImpl ->
        SessionedIdpAnalytics(analyticsReleaseImpl, sessionIdProvider)
    } ?: _analytics

    /**
     * Gets the same storage and analytics as this class; Moshi is built with the Kotlin reflection
     * adapter factory.
     */
    val networkFactory: NetworkFactory = NetworkFactory(
        idpEnvironmentProvider = idpEnvironmentProvider,
        clientConfig = clientConfig,
        idpStorage = idpStorage,
        encoder = base64Encoder,
        moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build(),
        analytics = analytics
    )

    /**
     * Read from storage on every access, so it reflects the latest save or clear.
     */
    val token: Token?
        get() = idpStorage.getToken()

    /**
     * Shared by both askForToken overloads: only a Success response is stored, and any other
     * response is returned with storage left as it was.
     */
    private fun requestToken(parameters: TokenRequestParameters): TokenResponse {
        val tokenRequest =
            TokenRequest(networkFactory.createTokenService(), networkFactory.coroutineScope)
        val response = tokenRequest.perform(parameters)
        if (response is TokenResponse.Success) {
            idpStorage.saveToken(response.data)
        }

        return response
    }

    /**
     * SMS and voice OTP requests differ only in the OtpType sent; neither touches storage.
     */
    fun askForOtp(phoneNumber: String): OtpResponse {
        val otpRequest =
            OtpRequest(networkFactory.createOtpService(), networkFactory.coroutineScope)
        val params = OtpRequestParameters(type = OtpType.SMS, phone_number = phoneNumber)
        return otpRequest.perform(params)
    }

    fun askForOtpVoiceCall(phoneNumber: String): OtpResponse {
        val otpRequest =
            OtpRequest(networkFactory.createOtpService(), networkFactory.coroutineScope)
        val params = OtpRequestParameters(type = OtpType.VOICE, phone_number = phoneNumber)
        return otpRequest.perform(params)
    }

    /**
     * Phone grant; the optional challenge is sent as the password field, and otpCode may be null.
     */
    fun askForToken(phoneNumber: String, otpCode: String?, challenge: String? = null): TokenResponse {
        val tokenParams = TokenRequestParameters.UserData(
            phone = phoneNumber,
            otpCode = otpCode,
            password = challenge,
            deviceId = deviceIdGenerator.deviceId,
            grantType = TokenRequestGrantType.PHONE,
        )
        return requestToken(tokenParams)
    }

    /**
     * Logs tokenExchangeEvent before the request but, unlike askForMigration, logs no success or
     * error event afterwards.
     */
    fun askForToken(signUpToken: String): TokenResponse {
        analytics.logEvent(tokenExchangeEvent)
        val tokenParams = TokenRequestParameters.Token(
            token = signUpToken,
            deviceId = deviceIdGenerator.deviceId,
            grantType = TokenRequestGrantType.SIGNUP
        )
        return requestToken(tokenParams)
    }

    /**
     * Does its own save-on-success instead of calling requestToken because it uses
     * FacebookTokenRequest and its own parameter type.
     */
    fun askForTokenWithFacebook(facebookToken: String): TokenResponse {
        val tokenRequest = FacebookTokenRequest(
            networkFactory.createFacebookTokenService(),
            networkFactory.coroutineScope
        )
        val params = FacebookTokenRequestParameters(
            token = facebookToken,
            grantType = TokenRequestGrantType.FACEBOOK,
            deviceId = deviceIdGenerator.deviceId
        )
        val response = tokenRequest.perform(params)

        if (response is TokenResponse.Success) {
            idpStorage.saveToken(response.data)
        }
        return response
    }

    @Throws(InterruptedException::class)
    fun askForUser(
        email: String,
        firstName: String,
        lastName: String,
        otpCode: String,
        phoneNumber: String,
        termsAccepted: Boolean
    ): UserResponse {

        // Returns early with no network call, so termsAccepted below is always true.
        if (!termsAccepted) return UserResponse.TermsNotAccepted()

        val userRequest =
            UserRequest(networkFactory.createUserService(), networkFactory.coroutineScope)
        // forceNewAccount is always sent as false.
        val params = UserParameters(
            email = email,
            firstName = firstName,
            lastName = lastName,
            forceNewAccount = false,
            deviceId = deviceIdGenerator.deviceId,
            otpCode = otpCode,
            phoneNumber = phoneNumber,
            termsAccepted = termsAccepted
        )

        val response = userRequest.perform(params)

        if (response is UserResponse.Success) {
            idpStorage.saveToken(response.data)
        }
        return response
    }


    /**
     * Also run by the refresh interceptor's sign-out callback.
     */
    fun clear() {
        idpStorage.clear()
    }


    /**
     * The callback tells the listener to sign out first and only then clears storage, so storage
     * still holds the token while signout runs.
     */
    fun getTokenRefreshInterceptor(listener: OnSignoutListener): TokenRefreshInterceptor {
        return networkFactory.getTokenRefreshInterceptor {
            listener.signout()
            clear()
        }
    }

    /**
     * Marks InterruptedException for Java callers; it exchanges an old auth token for a new one
     * under the MIGRATION grant.
     */
    @Throws(InterruptedException::class)
    fun askForMigration(authV1Token: String): TokenResponse {
        analytics.logEvent(tokenExchangeEvent)
        val migrateRequestParams =
            MigrateTokenRequestParameters(
                authV1Token = authV1Token,
                deviceId = deviceIdGenerator.deviceId,
                grantType = TokenRequestGrantType.MIGRATION
            )
        val request = MigrateTokenRequest(
            service = networkFactory.createMigrateTokenService(),
            coroutineScope = networkFactory.coroutineScope
        )
        val response = request.perform(migrateRequestParams)
        // Success logs the success event and stores the token; the failure cases log an error
        // event, with the server error as left and a thrown exception as right; ChallengeRequired
        // logs nothing.
        when (response) {
            is TokenResponse.Success -> {
                analytics.logEvent(tokenExchangeSuccessEvent)
                idpStorage.saveToken(response.data)
            }
            is TokenResponse.IllegalChallenge -> analytics.logEvent(getTokenExchangeErrorEvent(left(response.error)))
            is TokenResponse.UnregisteredUser -> analytics.logEvent(getTokenExchangeErrorEvent(left(response.error)))
            is TokenResponse.Failure -> analytics.logEvent(getTokenExchangeErrorEvent(left(response.error)))
            is TokenResponse.Error -> analytics.logEvent(getTokenExchangeErrorEvent(right(response.exception)))
            is TokenResponse.ChallengeRequired -> Unit
        }
        return response
    }

    /**
     * Default sink that drops every event; because it is private, the analytics check can
     * recognise the default.
     */
    private class NoOpAnalytics : Analytics {
        override fun logEvent(event: IdentityEvent) {}
    }
}
