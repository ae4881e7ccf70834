/*
 * Logging contract with an info level and an error level.
 */
package app.job.logging

internal interface JobLogger {
    fun info(message: String)
    fun error(message: String?, throwable: Throwable?)
}
