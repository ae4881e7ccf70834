/*
 * Severity levels ordered by priority; LeveledLogger lets a call through when the configured
 * priority is less than or equal to the call's.
 */
package app.analytics.log

enum class LogLevel(val priority: Int) {
    DEBUG(0),
    INFO(1),
    ERROR(2)
}
