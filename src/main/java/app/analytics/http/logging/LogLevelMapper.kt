package app.analytics.http.logging

import app.analytics.log.LogLevel
import o.a.a.h.r.a

class LogLevelMapper {

    /**
     * Adding a LogLevel constant breaks compilation here until it is mapped.
     */
    fun toHttpLevel(level: LogLevel): a {
        return when (level) {
            LogLevel.DEBUG -> a.BODY
            LogLevel.INFO -> a.INFO
            LogLevel.ERROR -> a.NONE
        }
    }

}
