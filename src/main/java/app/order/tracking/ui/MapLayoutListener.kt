/*
 * Waits for the map container to be laid out. On the first layout pass where the container has a
 * nonzero width or height, it unregisters itself and hands the map to the fragment's controller.
 */
package app.order.tracking.ui

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap

class MapLayoutListener(private val view: View, private val fragment: OrderTrackingFragment4, private val map: GoogleMap) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val observer = view.viewTreeObserver
        if (observer.isAlive) {
            if (view.width > 0 || view.height > 0) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                fragment.mapController.selected = map
            }
        }
    }
}
