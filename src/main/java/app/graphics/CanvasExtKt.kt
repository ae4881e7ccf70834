/*
 * Draws the largest circle that fits, centred, inside a Rect or RectF.
 */
package app.graphics

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import kotlin.math.min

fun Canvas.drawCircle(bounds: Rect, paint: Paint) {
    // The radius is half the shorter side, so a 100×60 rect gets a circle of radius 30 at its
    // centre. The centre of a Rect is in whole pixels.
    drawCircle(
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat(),
            min(bounds.width(), bounds.height()) / 2f,
            paint)
}

fun Canvas.drawCircle(bounds: RectF, paint: Paint) {
    drawCircle(
            bounds.centerX(),
            bounds.centerY(),
            min(bounds.width(), bounds.height()) / 2f,
            paint)
}
