/*
 * Draws a horizontal progress bar as a rounded track over the whole bounds with a rounded fill
 * drawn on top, showing only left of a clip rectangle. Setting progress goes through an observable
 * delegate that recomputes that rectangle and asks for a redraw. A bounds change recomputes the
 * rectangle and the corner radius. draw only reads the state these two paths prepare.
 */
package ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.Drawable
import app.ui.extensions.drawRoundedRect
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ProgressDrawable(trackColor: Int, fillColor: Int) : Drawable() {

    private var radius = 0f
    /**
     * The delegate object is kept in a field so the progress property below can delegate to it,
     * and its callback can reach updateClipRect and invalidateSelf.
     */
    private val progressDelegate = ProgressObserver(0f)
    var progress by progressDelegate
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = trackColor }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val clipRect = RectF()

    private inner class ProgressObserver(initialValue: Float) : ObservableProperty<Float>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // Setting the same value again does not recompute the rectangle or trigger a redraw.
            if (oldValue != newValue) {
                updateClipRect(newValue)
                invalidateSelf()
            }
        }
    }

    class DrawableState(val drawable: Drawable) : ConstantState() {

        override fun newDrawable(): Drawable = drawable

        override fun getChangingConfigurations(): Int = 0

    }

    // The clip rect covers the part of the bounds that is not yet filled.
    private fun updateClipRect(progressValue: Float) {
        clipRect.set(bounds)
        // With bounds 0..200 and progress 0.25, left = 200 - 200 * 0.75 = 50, so the unfilled part
        // is 50..200.
        clipRect.left = clipRect.right - clipRect.width() * (1f - progressValue)
    }

    override fun draw(canvas: Canvas) {
        val st = canvas.save()
        try {
            val bounds = bounds
            canvas.drawRoundedRect(bounds, radius, radius, trackPaint)
            // DIFFERENCE removes the unfilled part, so the fill appears only from the left edge up
            // to the progress point.
            canvas.clipRect(clipRect, Region.Op.DIFFERENCE)
            canvas.drawRoundedRect(bounds, radius, radius, fillPaint)
        } finally {
            canvas.restoreToCount(st)
        }
    }

    override fun setAlpha(alpha: Int) { }

    override fun setColorFilter(colorFilter: ColorFilter?) { }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * Recomputes the clip rectangle from the new bounds, because progress alone does not change
     * when the drawable is resized.
     */
    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updateClipRect(progress)
        // Half the shorter side gives a pill shape, for example 20 for 200x40 bounds.
        radius = minOf(bounds.width(), bounds.height()) / 2f
    }

    override fun getConstantState(): ConstantState = DrawableState(this)

    override fun getOutline(outline: Outline) {
        super.getOutline(outline)
        outline.setRoundRect(bounds, radius)
        // Matches the rounded shape drawn in draw, so shadows and clipping follow the bar.
        outline.alpha = 1f
    }

}
