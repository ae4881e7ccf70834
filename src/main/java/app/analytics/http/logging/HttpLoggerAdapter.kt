/*
 * Adapts the app's LeveledLogger to the Ktor client Logger interface. Each message goes to the
 * method that matches the logger's current level, so it always passes that level's filter.
 */
package app.analytics.http.logging

import app.analytics.log.LeveledLogger
import app.analytics.log.LogLevel
import io.ktor.client.features.logging.Logger

internal class HttpLoggerAdapter(private val logger: LeveledLogger) : Logger {
    override fun log(message: String) {
        when (logger.level) {
            LogLevel.DEBUG -> logger.debug(message)
            LogLevel.INFO -> logger.info(message)
            LogLevel.ERROR -> logger.error(message)
        }
    }
}
