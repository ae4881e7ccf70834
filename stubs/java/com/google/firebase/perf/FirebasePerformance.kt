// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// here serves: traces are timed in memory and the finished ones are kept (FirebasePerformanceStandIn)
// instead of being uploaded. Written from the app's callers.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    companion object {
        /** Starts a trace with this name; stop() ends it. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).also { it.start() }
    }
}
