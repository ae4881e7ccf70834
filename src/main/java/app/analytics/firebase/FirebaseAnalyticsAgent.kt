package app.analytics.firebase

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import app.analytics.AnalyticsAgent
import k.h.p.c.analytics.EventType
import app.auth.session.MiniAppIdMapper
import app.miniapp2.MiniApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable

/**
 * Analytics agent that logs events and user properties to Firebase Analytics.
 */
class FirebaseAnalyticsAgent(
    private val appContext: Context,
    private var loggedIn: Boolean,
    private val buildNumber: Int
) : AnalyticsAgent {

    /**
     * Built on first use. Nothing touches Firebase until an event or property is sent.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(appContext)
    }

    /**
     * Generic method to put any type of value into a Bundle based on its type
     */
    fun Bundle.putBundleValue(key: String, value: Any?) {
        // Branch order matters. String and the primitive arrays are also Serializable, so they
        // must be matched before the Serializable branch. A value that is both Parcelable and
        // Serializable is stored as Parcelable. Null and any other type are dropped without error.
        when (value) {
            is Byte -> putByte(key, value)
            is ByteArray -> putByteArray(key, value)
            is Char -> putChar(key, value)
            is CharArray -> putCharArray(key, value)
            is String -> putString(key, value)
            is Boolean -> putBoolean(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is Float -> putFloat(key, value)
            is FloatArray -> putFloatArray(key, value)
            is Double -> putDouble(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is Int -> putInt(key, value)
            is IntArray -> putIntArray(key, value)
            is Long -> putLong(key, value)
            is LongArray -> putLongArray(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> return
        }
    }

    /**
     * Attempts to set the attribute in the analytics + i.e Google analytics.
     */
    override fun setAttribute(
        name: String,
        value: Any?
    ): Boolean {
        // Only the listed property names reach Firebase; others are ignored, yet true is still
        // returned. A null value clears that property.
        if(getReservedPropertyNames().contains(name)) {
            firebaseAnalytics.setUserProperty(name, value?.toString())
        }
        return true
    }

    /**
     * Adds FIREBASE and INTERACTION to the inherited types; events of any other type are rejected
     * below.
     */
    override fun defaultEventTypes() = super.defaultEventTypes().plus(EventType.FIREBASE).plus(EventType.INTERACTION)

    override fun recordCustomEvent(eventSource: MiniApp, eventName: String, eventType: EventType, map: Map<String, Any>?): Boolean {
        // An event whose type is not accepted logs nothing and returns false.
        if (defaultEventTypes().contains(eventType)) {
            var eventNameToUse = eventName
            val bundle = Bundle()
            
            // Check if map contains Bundle values first
            if (!putBundleIfPresent(bundle, map)) {
                // Extract firebase_ga_event_name if present
                val gaEventName = map?.get("firebase_ga_event_name") as String?
                if (gaEventName != null) {
                    // The override must be a String or absent; any other type under this key
                    // throws here.
                    eventNameToUse = gaEventName
                }
                // Add all map values to bundle, excluding firebase_ga_event_name
                map?.filterKeys { it != "firebase_ga_event_name" }?.forEach { (key, value) ->
                    bundle.putBundleValue(key, value)
                }
            }
            
            // Add the app id, login state and build number
            bundle.putString("app_id", MiniAppIdMapper.getAppId(eventSource))
            // Written after the map values, so these three keys overwrite any same-named entries
            // from the map. logged_in_status is the flag at logging time: set by setUserId,
            // cleared by isEnabled.
            bundle.putBoolean("logged_in_status", loggedIn)
            bundle.putInt("app_build_number", buildNumber)
            
            firebaseAnalytics.logEvent(eventNameToUse, bundle)
            return true
        }
        return false
    }

    /**
     * Clears the reserved user properties and the user id, and marks the user as logged out.
     */
    override fun isEnabled(): Boolean {
        // Logs the user out in analytics terms: later events report logged_in_status false until
        // setUserId is called again.
        loggedIn = false
        getReservedPropertyNames().forEach{
            firebaseAnalytics.setUserProperty(it, null)
        }
        firebaseAnalytics.setUserId(null)
        return true
    }

    /**
     * Gets a list of property names that are registered and support being called, others will be ignored.
     */
    fun getReservedPropertyNames() = listOf(
        "negative_balance_status",
        "app_instance_id",
        "logged_in_status",
        "wallet_balance",
        "has_business_profile",
        "language",
        "has_competitor",
        "Location permission",
        "android_version_code",
        "has_calvator_email",
        "gps_service_area_id"
    )

    /**
     * Creates bundle from the bundle map entry if present.
     */
    private fun putBundleIfPresent(bundle: Bundle, map: Map<String, Any>?): Boolean {
        // If any value is a Bundle, only the first Bundle found is copied. All other map entries,
        // including firebase_ga_event_name, are ignored. A null map yields false.
        return if(map?.any{(_,value) -> value is Bundle} == true) {
            // Cannot be null, because the any check above found a Bundle.
            val bundleEntry =
                requireNotNull(map.entries.find { (_, value) -> value is Bundle }).value as Bundle
            bundle.putAll(bundleEntry)
            true
        } else false
    }

    /**
     * Attempts to set the user id in the analytics + i.e Google analytics.
     */
    override fun setUserId(userId: String?): Boolean {
        firebaseAnalytics.setUserId(userId)
        // Marks the user as logged in even when userId is null.
        loggedIn = true
        return true
    }
}
