package app.order.tracking.ui

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Hands every map delivered through onMapReady() to the given function.
 */
class MapReadyCallbackAdapter(private val callback: (GoogleMap) -> Unit) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        callback(map)
    }
}
