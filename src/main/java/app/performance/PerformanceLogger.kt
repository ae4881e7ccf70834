/*
 * Starts and stops named performance traces; TracedInitializer calls both with the same key.
 */
package app.performance

interface PerformanceLogger {
    fun startTrace(name: String)
    fun stopTrace(name: String)
}
