/*
 * Sets a header only if the request lacks it, then returns the builder.
 */
package app.network.interceptors

import okhttp3.Request

fun Request.Builder.headerIfAbsent(request: Request, key: String, value: String): Request.Builder {
    if (request.header(key) == null) {
        header(key, value)
    }
    return this
}
