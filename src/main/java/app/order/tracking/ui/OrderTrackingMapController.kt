/*
 * Keeps up to three map markers (food, captain, destination) in step with a DeliveryInfo and
 * frames the camera around them. showDeliveryInfo turns each location into a LatLng, and
 * updateMarker creates, re-adds, moves or removes the marker by writing through a property
 * reference to the matching MarkerInfo field. updateCameraForMarkers is a separate call: it picks
 * three-point bounds, two-point bounds or a single point, then moveCamera runs a padded first
 * update once and an animated, offset update after that. CameraState holds the map sizes and
 * zoomOffset, and setting zoomOffset frames the camera again at once.
 */
package app.order.tracking.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.fragment.app.Fragment
import app.android.screenWidth
import app.discover.model.DeliveryInfo
import app.order.tracking.animateScalingUp
import app.order.tracking.getBitmap
import app.order.tracking.getMarkerIcon
import app.order.tracking.launchIO
import app.res.strings.DefaultConfig
import app.res.strings.DimenIds
import app.res.strings.DrawableIds
import app.util.deferred.MapControllerBase
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.reflect.KMutableProperty0

class OrderTrackingMapController(private val fragment: Fragment) :
    MapControllerBase() {

    @DrawableRes
    private var foodPinIcon: Int = DrawableIds.ic_order_anything_pin

    @DrawableRes
    private var destinationPinIcon: Int = DrawableIds.ic_customer_pin

    private var foodMarkerInfo: MarkerInfo? = null
    private var captainMarkerInfo: MarkerInfo? = null
    private var destinationMarkerInfo: MarkerInfo? = null

    /**
     * True until the first moveCamera call, which sends that update through
     * performInitialCameraUpdate instead of the animated path.
     */
    private var initialUpdatePending = true
    /**
     * Lazy because requireContext throws when the fragment has no context; the first setter call
     * or camera update creates it.
     */
    private val cameraState: CameraState by lazy { CameraState(fragment.requireContext()) }

    /**
     * Goes through the zoomOffset setter, so this call also re-runs updateCameraForMarkers.
     */
    fun setZoomOffset(zoomOffset: Float) {
        cameraState.zoomOffset = zoomOffset
    }

    fun setMapHeight(@Px height: Int) {
        cameraState.mapHeight = height
    }

    fun setMapTopOffset(@Px topOffset: Int) {
        cameraState.mapTopOffset = topOffset
    }

    /**
     * MarkerInfo keeps its pinRes from creation, so a new icon only reaches markers created after
     * this call.
     */
    fun setFoodPinIcon(@DrawableRes icon: Int) {
        foodPinIcon = icon
    }

    fun setDestinationPinIcon(@DrawableRes icon: Int) {
        destinationPinIcon = icon
    }

    fun showDeliveryInfo(deliveryInfo: DeliveryInfo) {
        // Marker state stays unchanged while the fragment is detached or its state is saved.
        if (fragment.isDetached || fragment.isStateSaved) {
            return
        }

        // A null location removes that marker in updateMarker.
        val foodLatLng = deliveryInfo.foodLocation?.let { LatLng(it.lat, it.lng) }
        val captainLatLng = deliveryInfo.captainLocation?.let { LatLng(it.lat, it.lng) }
        val destinationLatLng =
            deliveryInfo.destinationLocation?.let { LatLng(it.lat, it.lng) }

        // The property reference lets updateMarker create a MarkerInfo and store it in the right
        // field.
        updateMarker(foodLatLng, ::foodMarkerInfo, foodPinIcon)
        updateMarker(
            captainLatLng,
            ::captainMarkerInfo,
            DrawableIds.ic_happy_path_pin
        )
        updateMarker(destinationLatLng, ::destinationMarkerInfo, destinationPinIcon)
    }

    /**
     * Non-null latLng: a missing MarkerInfo is created and shown, and one whose marker was removed
     * is shown again at latLng. Null latLng removes only the marker; the MarkerInfo and its last
     * position stay, so updateCameraForMarkers still frames that old position.
     */
    private fun updateMarker(
        latLng: LatLng?,
        markerInfo: KMutableProperty0<MarkerInfo?>,
        @DrawableRes pinRes: Int
    ) {
        if (latLng != null) {
            var markerInfoResult = markerInfo.get()
            if (markerInfoResult == null) {
                markerInfoResult = MarkerInfo(latLng, pinRes)
                markerInfo.set(markerInfoResult)
                markerInfoResult.addMarkerToMap()
            } else if (markerInfoResult.marker == null) {
                markerInfoResult.position = latLng
                markerInfoResult.addMarkerToMap()
            }

            // The target is stored before the animation runs, so camera framing uses the final
            // spot and not an in-between one.
            markerInfoResult.position = latLng

            // Animate the marker from where it is shown now to the new location
            markerInfoResult.marker?.apply {
                val currentPosition = position
                // A marker just added already sits at latLng, so it does not animate; only a
                // marker that was already shown and has moved animates.
                if (currentPosition != null && latLng != currentPosition) {
                    // The old animator is cancelled so that two animators never move the same
                    // marker at once.
                    markerInfoResult.animator?.cancel()
                    markerInfoResult.animator =
                        createMarkerAnimator(markerInfoResult.marker, currentPosition, latLng)
                }
            }
        } else {
            markerInfo.get()?.apply {
                marker?.remove()
                marker = null
            }
        }
    }

    fun updateCameraForMarkers() {
        if (fragment.context == null) {
            return
        }

        val hasMarkers = foodMarkerInfo?.marker != null || destinationMarkerInfo?.marker != null ||
            captainMarkerInfo?.marker != null
        if (!hasMarkers) {
            return
        }

        val foodLocation = foodMarkerInfo?.position
        val captainLocation = captainMarkerInfo?.position
        val destinationLocation = destinationMarkerInfo?.position

        when {
            // Food is not compared with the others; only captain and destination must differ. With
            // the captain at the destination, the two-point case of food and destination is used.
            hasThreeDistinctPoints(foodLocation, captainLocation, destinationLocation) -> {
                fitBoundsToThreePoints(foodLocation, captainLocation, destinationLocation)
            }
            // The captain is ignored here: with only a captain location, moveCameraToPoint falls
            // back to the default location.
            hasTwoDistinctPoints(foodLocation, destinationLocation) -> {
                fitBoundsToTwoPoints(foodLocation, destinationLocation)
            }
            else -> {
                moveCameraToPoint(foodLocation, destinationLocation)
            }
        }
    }

    private fun hasThreeDistinctPoints(p1: LatLng?, p2: LatLng?, p3: LatLng?): Boolean =
        p1 != null && p3 != null && p2 != null && p2 != p3

    private fun fitBoundsToThreePoints(p1: LatLng?, p2: LatLng?, p3: LatLng?) {
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(p1)
        boundsBuilder.include(p2)
        boundsBuilder.include(p3)
        val bounds = boundsBuilder.build()
        // ratioPadding is kept clear on all four sides of the bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, cameraState.ratioPadding)
        moveCamera(cameraUpdate)
    }

    private fun hasTwoDistinctPoints(p1: LatLng?, p2: LatLng?): Boolean =
        p1 != null && p2 != null && p1 != p2

    private fun fitBoundsToTwoPoints(p1: LatLng?, p2: LatLng?) {
        val boundsBuilder = LatLngBounds.Builder()
        boundsBuilder.include(p1)
        boundsBuilder.include(p2)
        val bounds = boundsBuilder.build()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, cameraState.ratioPadding)
        moveCamera(cameraUpdate)
    }

    /**
     * Uses food, then destination, then the default location, at zoom 15.
     */
    private fun moveCameraToPoint(p1: LatLng?, p2: LatLng?) {
        var location = p1
        if (location == null) {
            location = p2
        }
        if (location == null) {
            location = DefaultConfig.defaultLocation
        }
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, SINGLE_MARKER_ZOOM_LEVEL)
        moveCamera(cameraUpdate)
    }

    /**
     * Straight linear blend of latitude and longitude; at fraction 0.5, from (10, 20) to (12, 24),
     * the marker is at (11, 22).
     */
    private fun createMarkerAnimator(marker: Marker?, p1: LatLng, p2: LatLng): Animator? {
        if (marker == null) return null
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val v = it.animatedFraction
                val lat = (p2.latitude - p1.latitude) * v + p1.latitude
                val lng = (p2.longitude - p1.longitude) * v + p1.longitude
                val newPosition = LatLng(lat, lng)
                marker.position = newPosition
            }
            duration = 1000
            start()
        }
    }

    /**
     * After the first update, the fitted target is applied at once only to read its camera
     * position, the start position is put back, and the camera then animates for 3000 ms to that
     * target shifted south and zoomed out.
     */
    private fun moveCamera(cameraUpdate: CameraUpdate) {
        if (initialUpdatePending) {
            performInitialCameraUpdate(cameraUpdate)
        } else {
            whenSelected {
                val duration = 3000
                val startPosition = it.cameraPosition
                it.moveCamera(cameraUpdate)
                cameraState.cameraPosition = it.cameraPosition
                it.moveCamera(CameraUpdateFactory.newCameraPosition(startPosition))

                // The camera animates to the target fitted for this update, shifted south and
                // zoomed out by zoomOffset.
                val updatedZoomUpdate =
                    CameraUpdateFactory.newLatLngZoom(cameraState.getTargetLatLng(), cameraState.adjustedZoom)
                it.animateCamera(updatedZoomUpdate, duration, null)
            }
        }
    }

    private fun performInitialCameraUpdate(initialCameraUpdate: CameraUpdate) {
        // The flag is cleared before the coroutine starts, so a call made while it is still
        // pending takes the animated path.
        initialUpdatePending = false

        launchIO {
            whenSelected {
                // Example: screen width 1080 and padding ratio 0.1 give ratioPadding 108. With top
                // offset 200 and map height 1500 this is top 254, bottom 54.
                it.setPadding(0, cameraState.centerY, 0, cameraState.ratioPadding / 2)
                it.moveCamera(initialCameraUpdate)
                cameraState.cameraPosition = it.cameraPosition
                val duration = 3000
                it.animateCamera(initialCameraUpdate, duration, null)
            }

            // After 250 ms the same update is applied again with moveCamera.
            delay(250)

            whenSelected {
                it.moveCamera(initialCameraUpdate)
            }
        }
    }

    // Shifts the latitude south in proportion to the zoom offset
    private fun offsetLatLng(latLng: LatLng, offsetPercentage: Float): LatLng {
        // Example: a zoomOffset of 0.5 moves the latitude 0.005 degrees south.
        val latitudeDelta = 0.01
        val adjustedLatitudeDelta = latitudeDelta * offsetPercentage
        val adjustedLatitude = latLng.latitude - adjustedLatitudeDelta
        return LatLng(adjustedLatitude, latLng.longitude)
    }

    inner class CameraState(private val context: Context) {
        var cameraPosition: CameraPosition? = null
        /**
         * Set once at construction, when cameraPosition is still null, so it starts null and does
         * not follow later cameraPosition values.
         */
        var target: LatLng? = cameraPosition?.target
        var mapTopOffset: Int = 0
        var mapHeight: Int = 0
        /**
         * Every assignment re-frames the camera, even when the value is unchanged.
         */
        var zoomOffset: Float = 0f
            set(value) {
                field = value
                notifyCameraChanged()
            }

        fun notifyCameraChanged() {
            updateCameraForMarkers()
        }

        /**
         * Screen width in pixels, which the padding ratio below scales.
         */
        private val dimenPadding: Int by lazy { context.screenWidth() }

        // Map padding as a fraction of the screen width, read from resources
        val ratioPadding: Int by lazy {
            val ratio = TypedValue()
            val resources = context.resources
            resources.getValue(DimenIds.order_tracking_google_map_padding_ratio, ratio, true)
            (dimenPadding * ratio.float).toInt()
        }

        /**
         * Uses the last recorded camera target, or the default location if none was recorded, and
         * then shifts it south by zoomOffset.
         */
        fun getTargetLatLng(): LatLng = offsetLatLng(getCameraTargetOrDefault(cameraPosition), zoomOffset)
        val visibleHeight: Int
            get() = mapHeight - ratioPadding
        val centerY: Int
            get() = mapTopOffset + ratioPadding / 2
        val adjustedZoom: Float
            get() {
                // Example: zoom 15 with zoomOffset 0.5 gives 15 - 1.1 = 13.9.
                val zoom = cameraPosition?.zoom ?: SINGLE_MARKER_ZOOM_LEVEL
                val adjustedZoomDelta = 2.2f * zoomOffset
                return zoom - adjustedZoomDelta
            }

        private fun getCameraTargetOrDefault(cameraPosition: CameraPosition?): LatLng {
            return cameraPosition?.target ?: DefaultConfig.defaultLocation
        }
    }

    /**
     * position is the latest target, which can differ from where the marker is drawn while it
     * animates; marker is null when nothing is shown.
     */
    inner class MarkerInfo(
        var position: LatLng,
        @DrawableRes val pinRes: Int
    ) {
        var marker: Marker? = null
        var animator: Animator? = null

        fun addMarkerToMap() {
            // The marker is added at position first; with a bitmap, its icon scales up over 600
            // ms, and otherwise the drawable icon is set. If setIcon throws
            // IllegalArgumentException, it is logged and the marker keeps the icon from its
            // options.
            whenSelected {
                val markerOptions = MarkerOptions().apply { position(this@MarkerInfo.position) }
                val marker = it.addMarker(markerOptions)
                this.marker = marker
                val context = fragment.context
                // Without a context, the marker keeps the icon from its options.
                if (context != null) {
                    val bitmap =
                        context.getBitmap(pinRes)
                    if (bitmap != null) {
                        marker.animateScalingUp(bitmap, 600L)
                    } else {
                        try {
                            marker.setIcon(context.getMarkerIcon(pinRes))
                        } catch (e: IllegalArgumentException) {
                            Timber.e(e, "Could not set marker icon")
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Used for single-point framing, and as the base zoom in adjustedZoom when no camera
         * position is recorded.
         */
        private const val SINGLE_MARKER_ZOOM_LEVEL = 15f
    }
}
