/*
 * Paints filled concentric circles into its bounds. Draw walks the stop arrays from the outermost
 * to the innermost circle, colouring each through blend. It paints the centre dot last, so the dot
 * sits on top.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.min

/*
 * The in-progress status dot of order tracking: concentric rings from the outside in, one per stop,
 * each ring blending green and orange by the two stops' weights, drawn over a centre dot in
 * centerColor.
 */
class GradientStopsDrawable(
    private val greenStops: FloatArray,
    private val orangeStops: FloatArray,
    @ColorInt private val centerColor: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun draw(canvas: Canvas) {
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        val radius = min(bounds.width(), bounds.height()) / 2f
        // Extra stops in the longer array are ignored. With no stops, only the centre dot is
        // drawn, at full radius.
        val rings = min(greenStops.size, orangeStops.size)
        for (i in 0 until rings) {
            paint.color = blend(greenStops[i], orangeStops[i])
            // Each circle is radius/(rings+1) smaller than the one before it. With two rings and
            // radius 30, i=0 draws 30, i=1 draws 20 and the centre dot 10, leaving a band of each
            // earlier circle showing.
            canvas.drawCircle(cx, cy, radius * (rings - i + 1) / (rings + 1), paint)
        }
        paint.color = centerColor
        canvas.drawCircle(cx, cy, radius / (rings + 1), paint)
    }

    private fun blend(green: Float, orange: Float): Int {
        // Weights are normalised to their sum, so weights of 1 and 1 average each channel; red
        // becomes (0x1D+0xFF)/2, truncated to 142. A zero sum falls back to 1, so two zero weights
        // give black.
        val total = (green + orange).takeIf { it > 0f } ?: 1f
        val g = green / total
        val o = orange / total
        return Color.rgb(
            (GREEN_R * g + ORANGE_R * o).toInt(),
            (GREEN_G * g + ORANGE_G * o).toInt(),
            (GREEN_B * g + ORANGE_B * o).toInt()
        )
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val GREEN_R = 0x1D
        const val GREEN_G = 0xB9
        const val GREEN_B = 0x54
        const val ORANGE_R = 0xFF
        const val ORANGE_G = 0x8C
        const val ORANGE_B = 0x00
    }
}
