/*
 * Shared helpers for the interceptors. addRequestHeaders writes the header set onto a
 * Request.Builder, addHeaders forwards to it with an explicit accessToken, and
 * invalidTokenResponse builds the local failure returned when there is no usable token. The
 * builder is changed in place and also returned, so callers can chain build().
 */
package app.network.interceptor2

import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Returns the same builder it was given; the result of addRequestHeaders is ignored because both
 * refer to that one builder.
 */
internal fun addHeaders(
    requestBuilder: Request.Builder,
    authorization: String,
    providerAccessKey: String,
    lang: String,
    userAgent: String,
    signedInUserId: String,
    appName: String,
    headers: kotlin.collections.Map<String, String>,
    accessToken: String,
    skipAuth: kotlin.Boolean
): Request.Builder {
    addRequestHeaders(
        requestBuilder = requestBuilder, authorization = authorization,
        providerAccessKey = providerAccessKey, lang = lang, userAgent = userAgent,
        signedInUserId = signedInUserId, appName = appName, headers = headers,
        accessToken = accessToken, skipAuth = skipAuth
    )
    return requestBuilder
}

/**
 * Builds a response without calling chain.proceed, so the request never leaves the client.
 */
internal fun invalidTokenResponse(chain: Interceptor.Chain): Response =
    buildInvalidTokenResponse(chain)

internal fun addRequestHeaders(
    requestBuilder: Request.Builder,
    authorization: String,
    providerAccessKey: String,
    lang: String,
    userAgent: String,
    signedInUserId: String,
    appName: String,
    headers: kotlin.collections.Map<String, String>,
    accessToken: String = "",
    skipAuth: kotlin.Boolean
): Request.Builder {
    // skipAuth drops only the four identity headers; language, app name, signedInUserId, extra
    // headers and the two JSON headers are still added.
    if (!skipAuth) {
        if ((authorization.length > 0)) {
            // header replaces any existing Authorization or accessToken value, while the other
            // headers here use addHeader and append, so a Provider-Access-Key already on the
            // request would appear twice.
            requestBuilder.header("Authorization", authorization)
        }
        if ((accessToken.length > 0)) {
            requestBuilder.header("accessToken", accessToken)
        }

        if ((providerAccessKey.length > 0)) {
            requestBuilder.addHeader("Provider-Access-Key", providerAccessKey)
        }

        if ((userAgent.length > 0)) {
            requestBuilder.addHeader("User-Agent", userAgent)
        }
    }

    if ((lang.length > 0)) {
        requestBuilder.addHeader("Accept-Language", lang)
    }

    if ((appName.length > 0)) {
        requestBuilder.addHeader("x-calvator-position", appName)
    }

    // Added even when empty, unlike the length-checked headers above.
    requestBuilder.addHeader("signedInUserId", signedInUserId)

    // Extra headers are appended after the built-in ones, so a key that matches one of them adds a
    // second value instead of replacing it.
    headers.forEach {
        requestBuilder.addHeader(it.key, it.value)
    }

    // Both are appended unconditionally, so a request that already has Content-Type or Accept gets
    // another value.
    requestBuilder.addHeader("Content-Type", "application/json")
    requestBuilder.addHeader("Accept", "application/json")
    return requestBuilder
}

private fun buildInvalidTokenResponse(chain: Interceptor.Chain): Response {
    val builder = Response.Builder()
    // Callers receive an ordinary Response with code 500, protocol HTTP/2 and a text/plain body
    // reading Invalid Token, tied to the original request.
    builder.code(500)
    builder.protocol(Protocol.HTTP_2)
    builder.message("Invalid Token")
    builder.body(
        "Invalid Token".toResponseBody(
            "text/plain".toMediaType()
        )
    )
    builder.request(chain.request())
    return builder.build()
}
