// Stand-in for the Firebase Performance collector, not part of the SDK: keeps the traces the app
// stopped, where a test or a run reads them back.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.CopyOnWriteArrayList

object FirebasePerformanceStandIn {
    private val finished = CopyOnWriteArrayList<Trace>()

    /** The traces stopped so far, oldest first. */
    @JvmStatic
    fun finishedTraces(): List<Trace> = finished.toList()

    internal fun record(trace: Trace) {
        finished.add(trace)
    }
}
