/*
 * Interceptor helper that turns failed host lookups into a synthetic HTTP response instead of an
 * exception.
 */
package app.network2

import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import timber.log.Timber

/**
 * Only UnknownHostException is caught. Every other failure from proceed still propagates to the
 * caller.
 */
fun Interceptor.Chain.catchBadNetwork(req: Request): Response {
    return try {
        proceed(req)
    } catch (e: UnknownHostException) {
        // Builds a 502 response so that callers handle a DNS failure like a gateway error. The
        // message comes from the exception, or from its toString when it has none.
        Response.Builder()
                .code(502)
                .request(request())
                .message(e.message ?: e.toString())
                .body(object : ResponseBody() {
                    override fun contentType(): MediaType? = null
                    override fun contentLength(): Long = 0
                    override fun source(): BufferedSource = Buffer()
                })
                .protocol(Protocol.HTTP_1_1)
                .build()
                .also {
                    // Logs the synthetic response at debug level before returning it.
                    Timber.d(it.toString())
                }
    }
}
