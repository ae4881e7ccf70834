/*
 * Adapts the analytics Logger to the job library's JobLogger, mapping a null message to an empty
 * string and choosing the error overload by whether a throwable is present.
 */
package k.h.a.logging

import app.analytics.log.Logger
import app.job.logging.JobLogger

internal class LoggerAdapter(private val logger: Logger) : JobLogger {
    override fun info(message: String) {
        logger.info(message)
    }

    override fun error(message: String?, throwable: Throwable?) {
        if (throwable != null) {
            logger.error(message ?: "", throwable)
        } else {
            logger.error(message ?: "")
        }
    }
}
