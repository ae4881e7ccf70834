package app.analytics.velnotec

import velnotec.Velnotec
import velnotec.Configuration
import velnotec.PlatformDependency
import android.content.Context
import k.h.p.c.analytics.CrashReportingBridge
import app.network.ConnectivityMonitor

class VelnotecInitializer(
    private val token: String,
    private val source: String?
) : CrashReportingBridge {

    /**
     * Has no once-only guard, so each call initializes Velnotec again.
     */
    override fun initialize(context: Context) {
        // Uses the same source name that VelnotecTracker maps MiniApp.Platform to.
        val builder = Configuration.Builder(token, "superapp_android")

        // When source is null, the builder's default base URL is kept.
        source?.let {
            builder.setVelnotecBaseUrl(source)
        }

        val connectivityMonitor = ConnectivityMonitor(context)
        Velnotec.configure(
            builder.build(),
            PlatformDependency(context),
            connectivityMonitor
        )
    }
}
