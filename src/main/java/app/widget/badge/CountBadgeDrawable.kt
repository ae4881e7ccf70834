/*
 * Draws a count as centered text, and shows the overflow text once the count exceeds maxCount.
 * Setters measure or invalidate only when the value actually changes, and the style and max-count
 * setters also request a relayout. Intrinsic size comes from the overflow text plus padding on
 * each side, so the badge keeps one size whatever the count.
 */
package app.widget.badge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint

open class CountBadgeDrawable
constructor(
		postfix: String = ""
) : BadgeDrawable() {
	private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

	private var intrinsicBounds = Rect()
	private var textBounds = Rect()
	private var maxCount = DEFAULT_MAX_COUNT
	private var count = 0
	private var countText: String
	// Built from the constructor postfix, but setMaxCount later rebuilds it with a "+" suffix.
	private var displayText = maxCount.toString() + postfix
	private var padding: Float = 0.toFloat()

	protected open val textColor: Int
		get() = textPaint.color

	protected open val textSize: Float
		get() = textPaint.textSize

	protected open val typeface: Typeface?
		get() = textPaint.typeface

	protected open fun getPadding(): Float = padding

	// Measures displayText, not countText: with max 9 and postfix "+", the height is that of "9+"
	// plus twice the padding.
	override fun getIntrinsicHeight(): Int {
		measureDisplayText(intrinsicBounds)
		return intrinsicBounds.height() + (2 * getPadding()).toInt()
	}

	override fun getIntrinsicWidth(): Int {
		measureDisplayText(intrinsicBounds)
		return intrinsicBounds.width() + (2 * getPadding()).toInt()
	}

	init {
		textPaint.apply {
			textAlign = Paint.Align.LEFT
		}
		countText = formatCount(count)
		measureText(textPaint, countText, textBounds)
	}

	// With maxCount 9, 12 becomes displayText while 9 stays "9".
	private fun formatCount(count: Int) =
			if (count > maxCount)
				displayText
			else
				count.toString()

	override fun draw(canvas: Canvas) {
		// textBounds is relative to the text origin, so subtracting left and bottom turns the
		// centered box into a drawText origin.
		val xOffset = (bounds.centerX() - (textBounds.width() / 2f) - textBounds.left).toFloat()
		val yOffset = (bounds.centerY() + (textBounds.height() / 2f) - textBounds.bottom).toFloat()
		canvas.drawText(countText, xOffset, yOffset, textPaint)
	}

	override fun getOpacity(): Int =
			PixelFormat.UNKNOWN

	override fun setAlpha(alpha: Int) {

	}

	override fun setColorFilter(colorFilter: ColorFilter?) {

	}

	fun getCount(): Int = count

	open fun setTextColor(textColor: Int) {
		if (textPaint.getColor() != textColor) {
			textPaint.setColor(textColor)
			invalidateSelf()
		}
	}

	open fun setPadding(padding: Float) {
		if (this.padding != padding) {
			this.padding = padding
			invalidateSelf()
			requestCallbackLayout()
		}
	}

	open fun setTextSize(textSize: Float) {
		if (textPaint.getTextSize() != textSize) {
			textPaint.setTextSize(textSize)
			invalidateSelf()
			requestCallbackLayout()
		}
	}

	open protected fun setTypeface(typeface: Typeface?) {
		if (textPaint.getTypeface() != typeface) {
			textPaint.setTypeface(typeface)
			invalidateSelf()
			requestCallbackLayout()
		}
	}

	// Only the display text and layout change here; countText is reformatted on the next setCount
	// that passes a different value.
	protected fun setMaxCount(maxCount: Int) {
		if (this.maxCount != maxCount) {
			this.maxCount = maxCount
			this.displayText = maxCount.toString() + "+"
			requestCallbackLayout()
		}
	}

	fun setCount(count: Int) {
		if (this.count != count) {
			this.count = count
			this.countText = formatCount(count)
			measureText(textPaint, countText, textBounds)
			invalidateSelf()
		}
	}

	protected fun getMaxCount(): Int = maxCount

	protected fun measureDisplayText(bounds: Rect) {
		measureText(textPaint, displayText, bounds)
	}

	protected fun measureText(paint: Paint, text: String, bounds: Rect) {
		paint.getTextBounds(text, 0, text.length, bounds)
	}

	companion object {
		val DEFAULT_MAX_COUNT = 9
	}
}
