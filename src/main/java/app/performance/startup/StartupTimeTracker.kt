/*
 * Measures how long it takes to leave a main activity and resume another trackable activity, then
 * reports that duration to analytics and logcat. The callbacks set two marks: when a main activity
 * pauses, and when a non-main activity is first created after a reset. A trackable resume measures
 * from the earlier mark, records the result with a visit count per destination, and clears both
 * marks. Resuming a main activity also clears them.
 */
package app.performance.startup

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.analytics.provider.AgentProvider
import app.miniapp2.MiniApp
import app.performance.startup.activity.ActivityClassifier
import app.performance.startup.time.TimeProvider
import dagger.Lazy

/**
 * Tracks app startup performance.
 * This ActivityLifecycleCallbacks implementation measures the time taken to get from
 * the home activity to other activities and reports it to analytics.
 */
class StartupTimeTracker(
    private val analyticsProvider: Lazy<AgentProvider>,
    private val timeProvider: TimeProvider,
    private val performanceActivityDecider: ActivityClassifier
) : Application.ActivityLifecycleCallbacks {

    /**
     * Resolved only on first use, so the provider isn't fetched until a measurement is reported;
     * it is unsynchronized, which relies on lifecycle callbacks running on the main thread.
     */
    private val analyticsTracker: AnalyticsAgent by lazy(LazyThreadSafetyMode.NONE) {
        analyticsProvider.get().agent.agent
    }

    /**
     * Long.MAX_VALUE means unset, so minOf ignores a creation mark that was never set.
     */
    private var pauseTimeMillis: Long = Long.MAX_VALUE
    private var creationTimeMillis: Long = Long.MAX_VALUE

    /**
     * Counts reports per destination name for as long as the tracker lives.
     */
    private val visitCounts = mutableMapOf<String, Int>()

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        markStartIfNeeded(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // onActivityPreCreated is only dispatched on Android 10 and later, so older versions take
        // the mark at creation instead.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            markStartIfNeeded(activity)
        }
    }

    private fun markStartIfNeeded(activity: Activity) {
        // Only the first non-main creation after a reset is kept.
        if (creationTimeMillis == Long.MAX_VALUE && !performanceActivityDecider.isMainActivity(activity)) {
            creationTimeMillis = timeProvider.now()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (performanceActivityDecider.isMainActivity(activity)) {
            pauseTimeMillis = timeProvider.now()
        }
    }

    override fun onActivityResumed(activity: Activity) {

        if (performanceActivityDecider.isMainActivity(activity)) {
            // Returning to a main activity clears both marks, so a later resume never measures from
            // a stale pause or creation.
            pauseTimeMillis = Long.MAX_VALUE
            creationTimeMillis = Long.MAX_VALUE
        } else if (performanceActivityDecider.isTrackableActivity(activity) &&
            pauseTimeMillis != Long.MAX_VALUE
        ) {
            // Example: main paused at 1000, destination created at 1040 and resumed at 1300 gives
            // 300 ms; a creation at 900 would give 400 instead.
            val elapsed = timeProvider.now() - minOf(pauseTimeMillis, creationTimeMillis)
            val destination = performanceActivityDecider.getActivityName(activity)
            val count = visitCounts[destination] ?: 0

            analyticsTracker.recordCustomEvent(
                source = MiniApp.Platform,
                eventName = "time_from_superactivity",
                eventType = EventType.DEVELOPER,
                attributes = mapOf("time" to elapsed, "destination" to destination, "visits" to count + 1)
            )

            Log.d("MiniAppStartupTime", "Startup to [$destination] took $elapsed ms")

            // The first report for a destination sends visits 1 and stores 1.
            visitCounts[destination] = count + 1
            pauseTimeMillis = Long.MAX_VALUE
            creationTimeMillis = Long.MAX_VALUE
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}
