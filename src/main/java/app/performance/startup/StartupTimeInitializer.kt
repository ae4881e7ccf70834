/*
 * Hooks the startup time tracker into activity lifecycle callbacks by registering it through the
 * registrar during initialize.
 */
package app.performance.startup

import android.content.Context
import app.bootstrap.ContextInitializer
import app.bootstrap.LifecycleRegistrar

class StartupTimeInitializer(
    private val activityLifecycleListener: LifecycleRegistrar,
    private val deducer: StartupTimeTracker
) : ContextInitializer {

    override fun initialize(context: Context) {
        activityLifecycleListener.register(deducer)
    }
}
