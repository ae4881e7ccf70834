/*
 * Wraps another Logger and forwards a call only when the mutable level's priority is at or below
 * the call's, so setting ERROR silences info and debug. Messages and throwables pass through
 * identity before they reach the delegate.
 */
package app.analytics.log

import velnotec.identity

internal class LeveledLogger(private val delegate: Logger) : Logger {

    /**
     * Starts at INFO, so debug calls are dropped until the level is lowered to DEBUG; the field is
     * a plain var that anyone may reassign.
     */
    var level: LogLevel = LogLevel.INFO

    override fun info(message: String) {
        if (level.priority <= LogLevel.INFO.priority) {
            delegate.info(identity(message))
        }
    }

    override fun error(message: String) {
        if (level.priority <= LogLevel.ERROR.priority) {
            delegate.error(identity(message))
        }
    }

    override fun debug(message: String) {
        if (level.priority <= LogLevel.DEBUG.priority) {
            delegate.debug(identity(message))
        }
    }

    override fun error(message: String, throwable: Throwable) {
        if (level.priority <= LogLevel.ERROR.priority) {
            delegate.error(identity(message), identity(throwable))
        }
    }
}
