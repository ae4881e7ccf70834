// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// here serves: traces are timed in memory and the finished ones are kept (finishedTraces) instead of
// being uploaded. Written from the app's callers.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.CopyOnWriteArrayList

class FirebasePerformance private constructor() {
    companion object {
        private val finished = CopyOnWriteArrayList<Trace>()

        /** Starts a trace with this name; stop() ends it. */
        @JvmStatic
        fun startTrace(traceName: String): Trace = Trace(traceName).also { it.start() }

        /** The traces stopped so far, oldest first (not part of the SDK: for tests and runs). */
        @JvmStatic
        fun finishedTraces(): List<Trace> = finished.toList()

        internal fun record(trace: Trace) {
            finished.add(trace)
        }
    }
}
