/*
 * Paints a filled circle, inscribed in the bounds and centred, whose radial shader is rebuilt on
 * each bounds change; draw only reuses that paint, and setAlpha or setColorFilter change it and
 * redraw.
 */
package com.calvator.resources.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils

/**
 * A circle of [color] fading out from the centre, with alpha factor alphas[i] at gradient position
 * positions[i].
 */
class GradientPlaceholderDrawable(
    private val positions: FloatArray,
    private val alphas: FloatArray,
    private val color: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        // Half the shorter side, so 100 by 60 bounds give a radius of 30.
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        // Empty bounds keep the previous shader; RadialGradient rejects a radius of zero.
        if (radius <= 0f) return
        // Factor 0.5 gives alpha 127, since 127.5 is truncated; factors outside 0 to 1 clamp to 0
        // or 255. RadialGradient needs positions and alphas of the same length.
        val colors = IntArray(alphas.size) { i ->
            ColorUtils.setAlphaComponent(color, (alphas[i] * 255).toInt().coerceIn(0, 255))
        }
        paint.shader = RadialGradient(
            bounds.exactCenterX(), bounds.exactCenterY(), radius, colors, positions, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), minOf(b.width(), b.height()) / 2f, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Always translucent, since the corners outside the circle stay transparent.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
