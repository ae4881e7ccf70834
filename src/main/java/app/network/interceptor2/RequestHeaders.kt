package app.network.interceptor2

import t.a0
import t.b0
import t.d0
import t.e0
import t.w_2
import t.x_2

/**
 * Delegates to addRequestHeaders and returns the same builder, so callers can chain calls.
 */
internal fun addHeaders(
    requestBuilder: b0.a,
    authorization: String,
    providerAccessKey: String,
    lang: String,
    userAgent: String,
    signedInUserId: String,
    appName: String,
    headers: kotlin.collections.Map<String, String>,
    accessToken: String,
    skipAuth: kotlin.Boolean
): b0.a {
    addRequestHeaders(
        requestBuilder = requestBuilder, authorization = authorization,
        providerAccessKey = providerAccessKey, lang = lang, userAgent = userAgent,
        signedInUserId = signedInUserId, appName = appName, headers = headers,
        accessToken = accessToken, skipAuth = skipAuth
    )
    return requestBuilder
}

internal fun invalidTokenResponse(chain: w_2.a): d0 =
    buildInvalidTokenResponse(chain)

internal fun addRequestHeaders(
    requestBuilder: b0.a,
    authorization: String,
    providerAccessKey: String,
    lang: String,
    userAgent: String,
    signedInUserId: String,
    appName: String,
    headers: kotlin.collections.Map<String, String>,
    accessToken: String = "",
    skipAuth: kotlin.Boolean
): b0.a {
    // skipAuth drops Authorization, accessToken, Provider-Access-Key and User-Agent; language, app
    // name, user id and custom headers are still sent.
    if (!skipAuth) {
        // Empty values are skipped so that no blank header is sent.
        if ((authorization.length > 0)) {
            requestBuilder.d("Authorization", authorization)
        }
        if ((accessToken.length > 0)) {
            requestBuilder.d("accessToken", accessToken)
        }

        if ((providerAccessKey.length > 0)) {
            requestBuilder.a("Provider-Access-Key", providerAccessKey)
        }

        if ((userAgent.length > 0)) {
            requestBuilder.a("User-Agent", userAgent)
        }
    }

    if ((lang.length > 0)) {
        requestBuilder.a("Accept-Language", lang)
    }

    if ((appName.length > 0)) {
        requestBuilder.a("x-calvator-position", appName)
    }

    // Added even when signedInUserId is empty.
    requestBuilder.a("signedInUserId", signedInUserId)

    // Caller-supplied headers are added after the defaults and before the two JSON headers.
    headers.forEach {
        requestBuilder.a(it.key, it.value)
    }

    requestBuilder.a("Content-Type", "application/json")
    requestBuilder.a("Accept", "application/json")
    return requestBuilder
}

/**
 * Built locally with status 500 and a text/plain body "Invalid Token"; the chain is never
 * proceeded.
 */
private fun buildInvalidTokenResponse(chain: w_2.a): d0 {
    val builder = d0.a()
    builder.g(500)
    builder.p(a0.HTTP_2)
    builder.m("Invalid Token")
    builder.b(
        e0.b_4.a(
            "Invalid Token",
            x_2.g.a("text/plain")
        )
    )
    builder.r(chain.c())
    return builder.c()
}
