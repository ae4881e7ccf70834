/*
 * Forwards Timber log calls to every injected crash reporter. Non-error messages without a
 * throwable are sent as plain log lines; everything else is recorded as an exception.
 */
package app.logging

import android.util.Log
import k.h.p.c.analytics.CrashReporter
import timber.log.Timber

class CrashReportingTree(private val crashReporters: Set<CrashReporter>) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority != Log.ERROR && t == null) {
            for (reporter in crashReporters) {
                reporter.log(message)
            }
        } else {
            // An error with no throwable is wrapped in a new Exception that carries the message
            // text.
            val exception = (t ?: Exception(message))
            for (reporter in crashReporters) {
                reporter.recordException(exception)
            }
        }
    }
}
