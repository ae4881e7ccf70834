package k.h.a.logging

import sdk.kmp.analytics.core.log.Logger2
import sdk.kmp.common.log.JobLogger

class LoggerAdapter(private val logger: Logger2) : JobLogger {
    override fun info(message: String) {
        logger.info(message)
    }

    /**
     * A null message becomes empty; a throwable goes to error, otherwise logError is used.
     */
    override fun error(message: String?, throwable: Throwable?) {
        if (throwable != null) {
            logger.error(message ?: "", throwable)
        } else {
            logger.logError(message ?: "")
        }
    }
}
