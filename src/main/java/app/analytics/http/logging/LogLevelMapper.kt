/*
 * Maps the app's LogLevel onto Ktor's HTTP logging level, from most to least verbose: DEBUG
 * becomes BODY, INFO stays INFO, and ERROR becomes NONE, so the HTTP client logs nothing.
 */
package app.analytics.http.logging

import app.analytics.log.LogLevel

class LogLevelMapper {

    fun toHttpLevel(level: LogLevel): io.ktor.client.features.logging.LogLevel {
        return when (level) {
            LogLevel.DEBUG -> io.ktor.client.features.logging.LogLevel.BODY
            LogLevel.INFO -> io.ktor.client.features.logging.LogLevel.INFO
            LogLevel.ERROR -> io.ktor.client.features.logging.LogLevel.NONE
        }
    }

}
