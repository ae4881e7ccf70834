package address.edit.presenter

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * Lets a lambda serve as OnMapReadyCallback; the GoogleMap passed to onMapReady becomes its receiver.
 */
class MapReadyAdapter(private val block: GoogleMap.() -> Unit): OnMapReadyCallback {

    override fun onMapReady(map: GoogleMap) {
        map.block()
    }
}
