/*
 * Starts and stops Firebase Performance traces by name, holding each running trace in a map until
 * stopTrace stops and removes it; unknown names do nothing.
 */
package app.performance.startup

import app.performance.PerformanceLogger
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class FirebaseTraceTracker : PerformanceLogger {

    private val activeTraces = mutableMapOf<String, Trace>()

    override fun startTrace(name: String) {
        // A repeat start of a name that is still running is ignored.
        if (!activeTraces.containsKey(name)) {
            activeTraces[name] = FirebasePerformance.startTrace(name)
        }
    }

    override fun stopTrace(name: String) {
        activeTraces.remove(name)?.stop()
    }

}
