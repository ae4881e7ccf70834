/*
 * Public facade that forwards each call to a member of the VelnotecComponent it holds. Callers
 * first run configure and then use getInstance, both through the VelnotecSdk singleton. Several
 * methods forward to differently named members, for example setLogLevel to setEventCount and
 * isUserKnown to isEventNameAllowed.
 */
package velnotec

import velnotec.di.VelnotecComponent
import velnotec.model.Property
import app.network.NetworkMonitor as SessionManager

class Velnotec(val component: VelnotecComponent) {

    /**
     * Creating an instance calls onFlush immediately, before any event is tracked.
     */
    init {
        component.flushCallbackHandle.onFlush()
    }

    fun flush() {
        component.validationListener.flush()
    }

    fun track(eventName: String,
              eventProperties: Map<String, Any?>,
              eventDestination: String?): Boolean =
      component.sessionTrackerProvider.trackEvent(
          eventName,
          eventProperties.mapValues { it.value?.toString() ?: "null" },
          eventDestination)

    fun stop() {
        component.validationListener.reset()
    }

    fun setEventSource(eventSource: String) {
        component.sessionTrackerProvider.setUserId(eventSource)
    }

    fun setSessionStart(sessionStart: Long) {
        component.sessionTrackerProvider.setSessionTimeout(sessionStart)
    }

    fun setLogLevel(logLevel: Int) {
        component.sessionTrackerProvider.setEventCount(logLevel)
    }

    fun setUserProperty(name: String, value: String): Boolean =
      component.validationListener.isPropertyAllowed(Property(name, value))

    fun isUserKnown(userId: String): Boolean = component.validationListener.isEventNameAllowed(userId)

    companion object {
        fun configure(
            configuration: Configuration,
            platformDependency: PlatformDependency,
            sessionManager: SessionManager?) {
            VelnotecSdk.getInstance()
              .configure(configuration, platformDependency, sessionManager)
        }

        // Throws IllegalStateException when configure has never supplied a configuration.
        fun getInstance(): Velnotec {
            return VelnotecSdk.getInstance().requireVelnotec()
        }
    }

}
