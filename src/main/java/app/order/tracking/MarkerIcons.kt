/*
 * Turns drawable resources into bitmaps and map marker icons, and grows a marker's icon from
 * nothing to full size. The animation produces a new scaled copy of the source bitmap on each
 * frame and sets it as the icon. It keeps the previous frame so that frame can be recycled once
 * its replacement is in place. At the end it restores the unscaled source bitmap.
 */
package app.order.tracking

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import timber.log.Timber

fun Marker.animateScalingUp(bitmap: Bitmap, duration: Long ) {
    val width = bitmap.width
    val height = bitmap.height
    var lastBitmap: Bitmap? = null
    ValueAnimator.ofFloat(0F, 1F).apply {
        this.duration = duration
        addUpdateListener {
            val scale = it.animatedValue as Float
            // Ensure integer scale result is > 0
            val newWidth = (width * scale).toInt().takeIf { it != 0 } ?: 1
            val newHeight = (height * scale).toInt().takeIf { it != 0 } ?: 1
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false)
            try {
                this@animateScalingUp.setIcon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
                // Only recycle the previous bitmap
                lastBitmap?.recycle()
                lastBitmap = scaledBitmap
            } catch (e: IllegalArgumentException) {
                Timber.e(e, "Could not update marker icon while animating")
            }
        }
        addListener(object : AnimatorListenerAdapter() {
            // The end listener runs after the last update, so lastBitmap here holds the final
            // scaled frame, which is freed once the original is shown.
            override fun onAnimationEnd(animation: Animator) {
                // Show the original bitmap once the animation is done
                try {
                    this@animateScalingUp.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
                    // Only recycle the previous bitmap
                    lastBitmap?.recycle()
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "Could not update marker icon after animating")
                }
            }
        })
        start()
    }
}

fun Context.getBitmap(@DrawableRes res : Int): Bitmap? {
    val vectorDrawable = ContextCompat.getDrawable(this, res)
    return if (vectorDrawable != null) {
        // The drawable is rendered at its intrinsic size into a new ARGB_8888 bitmap; an
        // unresolvable resource returns null instead.
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        vectorDrawable.draw(canvas)
        bitmap
    } else {
        null
    }
}

fun Context.getMarkerIcon(@DrawableRes res: Int): BitmapDescriptor? = getBitmap(res)?.let { BitmapDescriptorFactory.fromBitmap(it) }
