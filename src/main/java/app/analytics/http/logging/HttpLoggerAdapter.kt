package app.analytics.http.logging

import app.analytics.log.LeveledLogger
import app.analytics.log.LogLevel
import o.a.a.h.r.b

/**
 * Forwards each message at the logger's own current level, so LeveledLogger never filters it out.
 */
internal class HttpLoggerAdapter(private val logger: LeveledLogger) : b {
    override fun a(message: String) {
        when (logger.level) {
            LogLevel.DEBUG -> logger.debug(message)
            LogLevel.INFO -> logger.info(message)
            LogLevel.ERROR -> logger.error(message)
        }
    }
}
