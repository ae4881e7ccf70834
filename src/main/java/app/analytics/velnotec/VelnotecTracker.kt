package app.analytics.velnotec

import velnotec.Velnotec
import k.h.p.c.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.location.area.AreaResult
import app.location.area.AreaSource
import app.miniapp2.MiniApp

/**
 * The Velnotec Tracker class is responsible for tracking analytics in the superapp.
 * It implements the AnalyticsAgent interface, extending its capabilities for Velnotec-specific functionality.
 * This class uses the Velnotec instance to track events, set user IDs, and manage user properties.
 *
 * @property locationProvider: Provides location information for automatic location tagging.
 */
class VelnotecTracker(private val locationProvider: AreaSource) : AnalyticsAgent {

    companion object Defaults
    private val sdk: Velnotec by lazy {
        Velnotec.getInstance()
    }

    /**
     * A MiniApp missing from this map is tracked with a null source name.
     */
    private val sourceNames = mapOf(
        MiniApp.Platform to "superapp_android",
        MiniApp.RideHailing to "acma",
        MiniApp.CalvatorNow to "now_android",
        MiniApp.LoyaltyApp to "loyalty",
        MiniApp.CalvatorPay to "calvator_pay",
        MiniApp.HelpCenter to "calvator_care",
        MiniApp.Safety to "safety",
        MiniApp.Identity to "identity",
    )

    // List of event types to track
    private val eventTypes: List<EventType>
        get() = EventType.values().toList()

    // List of user property keys to track
    private val userPropertyKeys: List<String>
        get() = listOf(
            "email",
            "phone",
            "user_name",
        )

    override fun setAttribute(attribute: String, value: Any?): Boolean {
        return if (isUserPropertyAllowed(attribute)) {
            // A null value is stored as an empty string rather than skipped.
            sdk.setUserProperty(attribute, value?.toString() ?: "")
        } else false
    }

    override fun recordCustomEvent(
        eventSource: MiniApp,
        eventName: String,
        eventType: EventType,
        parameters: Map<String, Any>?
    ): Boolean {
        return if (isEventTypeEnabled(eventType)) {
            val eventParameters = addLocationParameters(parameters)
            sdk.track(
                eventName,
                eventParameters,
                sourceNames[eventSource]
            )
        } else false
    }

    // Copies the parameters and adds the country and service area of the current location, if known.
    private fun addLocationParameters(parameters: Map<String, Any>?): Map<String, Any> {
        // Copies the map, so the caller's map is never changed. A null map starts an empty one.
        val eventParameters = parameters?.toMutableMap() ?: LinkedHashMap()
        // When resolveArea returns null, no location keys are added. A non-Success result adds ""
        // and -1.
        locationProvider.resolveArea()?.let { areaResult ->
            eventParameters["country_name"] =
                if (areaResult is AreaResult.Success) areaResult.countryName
                    ?: "" else ""
            eventParameters["service_area_id"] =
                if (areaResult is AreaResult.Success) areaResult.serviceAreaId else -1
        }
        return eventParameters
    }

    override fun isEnabled(): Boolean {
        // Flushes queued events as a side effect. The tracker always reports itself enabled.
        sdk.flush()
        return true
    }


    private fun isEventTypeEnabled(eventType: EventType): Boolean {
        return eventTypes.contains(eventType)
    }

    private fun isUserPropertyAllowed(key: String): Boolean {
        return userPropertyKeys.contains(key)
    }

    override fun setUserId(newUserId: String?): Boolean {
        if (newUserId != null) {
            sdk.isUserKnown(newUserId)
        } else {
            // A null user id stops the SDK instead of clearing the identity.
            sdk.stop()
        }
        return true
    }
}
