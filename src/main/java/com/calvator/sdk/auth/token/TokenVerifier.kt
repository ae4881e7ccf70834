/*
 * Checks an OpenID Connect ID token's ES256 signature against the auth host's published JWK set
 * and validates its claims. verifyToken works synchronously and throws on any failure.
 * verifyTokenAsync runs it on an AsyncTask background thread and delivers a Result to onSuccess or
 * onError on the main thread. Beyond the library's default claim checks, the token must carry an
 * expiration, exactly one audience equal to the client id, and an issuer matching the https auth
 * host.
 */
package com.calvator.sdk.auth.token

import android.os.AsyncTask
import app.res.strings.AppConfigs
import com.calvator.sdk.auth.Configuration
import com.calvator.sdk.auth.utils.Logger
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.jwk.source.RemoteJWKSet
import com.nimbusds.jose.proc.BadJOSEException
import com.nimbusds.jose.proc.JWSVerificationKeySelector
import com.nimbusds.jose.proc.SecurityContext
import com.nimbusds.jose.util.DefaultResourceRetriever
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.proc.BadJWTException
import com.nimbusds.jwt.proc.DefaultJWTClaimsVerifier
import com.nimbusds.jwt.proc.DefaultJWTProcessor
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException

/**
 * Verifies OpenID Connect token.
 */
class TokenVerifier() {

    private companion object {
        /**
         * Only keys for ES256 are selected, so tokens signed with any other algorithm fail
         * verification.
         */
        val ALGORITHM = JWSAlgorithm.ES256
        const val TIMEOUT_MS = 10000
    }

    fun verifyTokenAsync(configuration: Configuration, idToken: String, onSuccess: () -> Unit, onError: (errorMessage: String) -> Unit) {
        object : AsyncTask<Unit, Unit, Result>() {
            override fun doInBackground(vararg params: Unit?): Result {
                try {
                    verifyToken(configuration, idToken)
                } catch (t: Throwable) {
                    Logger.e("Error verifying token: ${t.message}", t)
                    return Result(false, t.message)
                }
                return Result(true, null)
            }

            override fun onPostExecute(result: Result) {
                if (result.success) {
                    onSuccess()
                } else {
                    // A failure with a null message reaches onError as an empty string.
                    onError(result.error ?: "")
                }
            }
        }.execute()
    }

    @Throws(JOSEException::class, BadJOSEException::class, MalformedURLException::class, ParseException::class)
    fun verifyToken(configuration: Configuration, idToken: String) {
        val jwtProcessor = DefaultJWTProcessor<SecurityContext>()

        // TIMEOUT_MS serves as both the connect and the read timeout for fetching the key set.
        val resourceRetriever = DefaultResourceRetriever(TIMEOUT_MS, TIMEOUT_MS, 51200)
        // Keys come from the /jwk path of the auth host, fetched over http when
        // AppConfigs.isOverride() is true.
        val jwkSource = RemoteJWKSet<SecurityContext>(URL("${if (AppConfigs.isOverride()) "http" else "https"}://${configuration.environment.authHost}/jwk"), resourceRetriever)
        jwtProcessor.jwsKeySelector = JWSVerificationKeySelector(ALGORITHM, jwkSource)
        jwtProcessor.jwtClaimsSetVerifier = object: DefaultJWTClaimsVerifier<SecurityContext>() {
            override fun verify(claimsSet: JWTClaimsSet, context: SecurityContext?) {
                // The library's default checks run first, rejecting tokens whose exp or nbf falls
                // outside the current time.
                super.verify(claimsSet, context)

                if (claimsSet.expirationTime == null) {
                    throw BadJWTException("TOKEN VERIFICATION ERROR: Missing token expiration claim")
                }

                if (claimsSet.audience == null) {
                    throw BadJWTException("TOKEN VERIFICATION ERROR: Missing audience claim")
                }

                val audience = claimsSet.audience
                // A token naming the client alongside any other audience, such as ["app",
                // "other"], is rejected as well.
                if (audience.size != 1) {
                    throw BadJWTException("TOKEN VERIFICATION ERROR: Non trusted audience present")
                }

                if (!audience.contains(configuration.clientId)) {
                    throw BadJWTException("TOKEN VERIFICATION ERROR: Audience ${audience[0]} not accepted")
                }

                val issuer = claimsSet.issuer
                if (issuer.trimEnd('/') != "https://${configuration.environment.authHost}") {
                    throw BadJWTException("TOKEN VERIFICATION ERROR: Token issuer ${claimsSet.issuer} not accepted")
                }
            }
        }

        // process throws on a bad signature, an unmatched key or a failed claim check, and returns
        // the claims only when all of them pass.
        val claims = jwtProcessor.process(idToken, null)
        Logger.d(claims.toString())
    }

    data class Result(val success: Boolean, val error: String?)
}
