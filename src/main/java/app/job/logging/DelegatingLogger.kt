/*
 * JobLogger that forwards every info and error call unchanged to a wrapped logger.
 */
package app.job.logging

internal class DelegatingLogger(
    private val delegate: JobLogger,
): JobLogger {
    override fun info(message: String) {
        delegate.info(message)
    }

    override fun error(message: String?, throwable: Throwable?) {
        delegate.error(message, throwable)
    }

}
