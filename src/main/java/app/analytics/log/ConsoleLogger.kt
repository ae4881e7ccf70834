/*
 * Writes each log call to standard output with a level prefix. The throwable variant prints only
 * the exception's message, not its stack trace, and prints null when that message is absent.
 */
package app.analytics.log

internal class ConsoleLogger : Logger {

    override fun info(message: String) {
        println("INFO: $message")
    }

    override fun error(message: String) {
        println("ERROR: $message")
    }

    override fun debug(message: String) {
        println("DEBUG: $message")
    }

    override fun error(message: String, throwable: Throwable) {
        println("ERROR: $message, ${throwable.message}")
    }
}
