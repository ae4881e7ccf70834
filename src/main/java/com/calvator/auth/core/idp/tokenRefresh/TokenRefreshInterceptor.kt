/*
 * Retries a request once with a fresh access token when its response shows the token was rejected.
 * intercept sends the request, and shouldRefreshToken checks the status and error body. On a
 * refresh it blocks on RefreshQueue, so failures that overlap share one refresh, and on success it
 * resends with the new Bearer header.
 */
package com.calvator.auth.core.idp.tokenRefresh

import com.calvator.auth.core.idp.network.CombinedError
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.auth.core.idp.storage.IdpStorage
import com.calvator.auth.core.idp.tokenRefresh.TokenRefreshResponse.Success
import kotlinx.coroutines.runBlocking
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor is used to intercept requests that fail because of an
 * invalid token. It does a token refresh and then retries the initial call
 */
class TokenRefreshInterceptor(private val idpStorage: IdpStorage,
                                       private val refreshQueue: RefreshQueue,
                                       moshi: Moshi,
                                       private val onRefreshFailedListener: () -> Unit) : Interceptor {

    private val errorAdapter = moshi.adapter(CombinedError::class.java)

    /**
     * The set holds only strings, so a null IdpError or null error gives false.
     */
    private fun isInvalidTokenError(e: IdpError?) = invalidTokenErrors.contains(e?.error)

    /**
     * This method will check the [errorCode]
     * and return true if token needs to be refreshed
     */
    private fun shouldRefreshToken(errorCode: Response) = when (errorCode.code) {
        // Example: a 401 whose body error is AUTH-0022 refreshes, while a 401 with an unreadable
        // body parses to null and does not; any 403 refreshes without reading the body.
        HttpStatus.AUTH_ERROR -> isInvalidTokenError(parseIdpError(errorCode))
        HttpStatus.GATEWAY_FORBIDDEN -> true
        else -> false
    }

    /**
     * Any parsing exception is swallowed as null, so a malformed body simply means no refresh.
     */
    private fun parseIdpError(errorCode: Response) =
        runCatching { errorAdapter.fromJson(readBody(errorCode))?.toIdpError() }.getOrNull()

    /**
     * peekBody copies the bytes without consuming the body, so the original response can still be
     * returned intact.
     */
    private fun readBody(errorCode: Response) =
        errorCode.peekBody(1048576L).string()

    private fun retryWithToken(
            chain: Interceptor.Chain,
            request: Request,
            response: Response,
            accessToken: String
    ): Response {
        val newRequest = request.newBuilder().apply {
            header(HEADER_AUTHORIZATION, "Bearer $accessToken")
        }.build()
        // close the old response before retrying
        response.close()
        return chain.proceed(newRequest)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var originalRequest = chain.request()
        val originalResponse = chain.proceed(originalRequest)

        // This is IDP specific token
        val token = idpStorage.getToken()

        // With no stored token the listener fires and the original response is returned; a failed
        // refresh also returns it unchanged.
        if (shouldRefreshToken(originalResponse)) {
            token?.let {
                val tokenRefreshResponse = runBlocking {
                    refreshQueue.requestNewToken(it, onRefreshFailedListener)
                }

                if (tokenRefreshResponse is Success) {
                    return retryWithToken(chain, originalRequest,
                            originalResponse, tokenRefreshResponse.data.accessToken)
                }
            } ?: run { onRefreshFailedListener() }
        }

        return originalResponse
    }
}
