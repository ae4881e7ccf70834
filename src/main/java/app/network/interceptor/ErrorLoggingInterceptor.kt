/*
 * Logs every non-successful response at info level and returns the response unchanged. For the
 * listed codes it parses the body as a server error and reports that error's code and message,
 * plus each field error when it is a validation error. Other codes log the raw body.
 */
package app.network.interceptor

import api.model.ServerError as CalvatorError
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ErrorLoggingInterceptor(private val gson: Gson) : Interceptor {

    companion object {
        /**
         * Only these codes have their body parsed as CalvatorError. Other failures log the raw body
         * (peeked, so that callers can still read it).
         */
        private val loggableErrorCodes = hashSetOf(422, 401, 412, 400)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (!response.isSuccessful) {
            // For codes outside the set, the body is peeked without a try, so an error while
            // reading it propagates out of intercept.
            val message = if (loggableErrorCodes.contains(response.code)) {
                // A failed peek yields null instead of throwing, as does a body Gson cannot parse.
                // The log line then shows null for those fields.
                val responseBody = try {
                    response.peekBody(64 * 1024)
                } catch (e: Throwable) {
                    null
                }
                val adapter = responseBody?.string()?.let {
                    try {
                        gson.fromJson<CalvatorError>(
                            it,
                            ErrorResponseTypeToken().type
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                // errorsToken is empty for anything but a validation error, which leaves a gap
                // that the replace removes. For code 400, error code X, message m, the line
                // becomes "400 - X , m , url" instead of "400 - X , m ,  , url".
                val errorsToken = if (adapter?.isValidationError == true) {
                    adapter
                        .errors
                        ?.joinToString(
                            prefix = "[",
                            postfix = "]",
                            transform = ErrorDescriber
                        )
                } else ""
                "${response.code} - ${adapter?.code} , ${adapter?.localizedMessage} , $errorsToken , ${request.url}"
                    .replace(",  ,", ",")
            } else {
                "${response.code} , ${response.peekBody(64 * 1024).string()} , ${request.url}"
            }
            Timber.i(message)
        }
        return response
    }
}
