/*
 * Adapts ILogger to Timber; errors that arrive without a throwable get an IllegalArgumentException
 * that carries the message.
 */
package app.logging

import com.calvator.sdk.auth.utils.ILogger
import timber.log.Timber

class TimberLogger : ILogger {

    override fun debug(message: String) {
        Timber.d(message)
    }

    override fun error(message: String, e: Throwable?) {
        Timber.e(e ?: IllegalArgumentException("Identity exception $message"), message)
    }
}
