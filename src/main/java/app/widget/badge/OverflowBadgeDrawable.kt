/*
 * Extends the count badge with a circular background. When inset is zero or less it draws only the
 * fill circle; otherwise it draws a stroke-colored circle with an inset fill circle on top, then
 * the text. Counts of zero or less draw nothing, and both intrinsic dimensions are the larger base
 * dimension, which gives a square.
 */
package app.widget.badge

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import app.graphics.drawCircle

/**
 * Count badge drawable drawn on a filled background, with an optional stroke ring around it.
 */
class OverflowBadgeDrawable : CountBadgeDrawable(postfix = "+") {
	private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
	private var innerBounds = Rect()
	private var inset = 0

	override fun draw(canvas: Canvas) {
		if (getCount() > 0) {
			if (inset <= 0) {
				// just draw background circle
				canvas.drawCircle(bounds, fillPaint)
			} else {
				// draw stroke first
				canvas.drawCircle(bounds, strokePaint)
				// draw background
				canvas.drawCircle(innerBounds, fillPaint)
			}
			super.draw(canvas)
		}
	}

	override fun getIntrinsicHeight(): Int =
			Math.max(super.getIntrinsicWidth(), super.getIntrinsicHeight())

	override fun getIntrinsicWidth(): Int =
			Math.max(super.getIntrinsicWidth(), super.getIntrinsicHeight())

	override fun onBoundsChange(bounds: Rect) {
		super.onBoundsChange(bounds)
		// re-calculate offset bounds
		if (inset > 0) {
			updateInnerBounds()
		}
	}

	private fun updateInnerBounds() {
		// Bounds 0,0,40,40 with inset 3 give 3,3,37,37, which leaves a 3-pixel ring of stroke
		// color around the fill.
		val newInnerBounds = Rect(bounds)
		newInnerBounds.left += inset
		newInnerBounds.top += inset
		newInnerBounds.right -= inset
		newInnerBounds.bottom -= inset
		innerBounds = newInnerBounds
	}

	var counterTint: Int
		get() = fillPaint.getColor()
		set(color) {
			if (fillPaint.getColor() != color) {
				fillPaint.setColor(color)
				invalidateSelf()
			}
		}

	fun setInset(inset: Int) {
		if (this.inset != inset) {
			this.inset = inset
			updateInnerBounds()
			invalidateSelf()
		}
	}

	fun setStrokeColor(color: Int) {
		if (strokePaint.getColor() != color) {
			strokePaint.setColor(color)
			invalidateSelf()
		}
	}
}
