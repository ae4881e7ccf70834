/*
 * Logging contract that ConsoleLogger and LeveledLogger implement, with a second error overload
 * that also carries a Throwable.
 */
package app.analytics.log

interface Logger {
    fun info(message: String)
    fun error(message: String)
    fun debug(message: String)
    fun error(message: String, throwable: Throwable)
}
