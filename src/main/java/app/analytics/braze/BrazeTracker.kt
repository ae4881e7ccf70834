package app.analytics.braze

import android.content.Context
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties

/**
 * Logs BrazeEventTracker's events to Braze as custom events; the block fills the properties.
 */
class BrazeTracker(private val context: Context) {
    fun logEvent(name: String, properties: (AppboyProperties) -> Unit) {
        Appboy.getInstance(context).logCustomEvent(name, AppboyProperties().also(properties))
    }
}
