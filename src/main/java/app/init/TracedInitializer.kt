/*
 * Wraps a ContextInitializer so that its run is bracketed by startTrace and stopTrace calls on the
 * performance logger, both under the same key. A subclass can override isTracingEnabled to false,
 * and the wrapped initializer then runs without any logger calls.
 */
package app.init

import android.content.Context
import app.bootstrap.ContextInitializer
import app.performance.PerformanceLogger

open class TracedInitializer(
    private val performanceLogger: PerformanceLogger,
    private val initializer: ContextInitializer,
    private val performanceLoggingKey: String
) : ContextInitializer {

    /**
     * By default, tracing is enabled. Override it to run the initializer without tracing.
     */
    open val isTracingEnabled = true

    override fun initialize(context: Context) {
        if (isTracingEnabled) {
            performanceLogger.startTrace(performanceLoggingKey)
            initializer.initialize(context)
            performanceLogger.stopTrace(performanceLoggingKey)
        } else {
            initializer.initialize(context)
        }
    }
}
