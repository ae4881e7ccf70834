// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry
// here serves: one timed trace. Written from the app's callers.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformanceStandIn

class Trace internal constructor(val name: String) {
    private var startedAt = -1L
    private var stoppedAt = -1L

    internal fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    /** Ends the trace; a second stop does nothing. */
    fun stop() {
        if (startedAt < 0 || stoppedAt >= 0) return
        stoppedAt = SystemClock.elapsedRealtime()
        FirebasePerformanceStandIn.record(this)
    }

    /** How long the trace ran, in milliseconds; -1 while it runs. */
    val durationMillis: Long
        get() = if (stoppedAt >= 0) stoppedAt - startedAt else -1L
}
