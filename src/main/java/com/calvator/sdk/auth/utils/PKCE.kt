package com.calvator.sdk.auth.utils

import android.util.Base64
import java.io.Serializable
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * A fresh code verifier per login and its S256 code challenge (RFC 7636). Serializable, so it
 * travels in the login intent and the stored login state.
 */
class PKCE : Serializable {
    val codeVerifier: String = generateCodeVerifier()
    val codeChallenge: String = createCodeChallenge(codeVerifier)
    val codeChallengeMethod: String = CODE_CHALLENGE_METHOD

    private companion object {
        const val CODE_CHALLENGE_METHOD = "S256"
        const val VERIFIER_BYTES = 32
        const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        fun generateCodeVerifier(): String {
            val bytes = ByteArray(VERIFIER_BYTES)
            SecureRandom().nextBytes(bytes)
            return Base64.encodeToString(bytes, FLAGS)
        }

        fun createCodeChallenge(verifier: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII))
            return Base64.encodeToString(digest, FLAGS)
        }
    }
}
