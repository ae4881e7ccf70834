/*
 * Drawable that draws one fixed string resource centered in its bounds, styled by a text
 * appearance through Material's TextDrawableHelper. The text's pixel bounds are measured once, at
 * construction, and serve both as the intrinsic size and for centering. Alpha and color filter go
 * to the helper's paint. A text size change reported by the helper invalidates the drawable.
 */
package app.loyalty.burn

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import com.google.android.material.internal.TextDrawableHelper
import com.google.android.material.resources.TextAppearance
import app.base.R

class EmiratesTextDrawable(context: Context) : Drawable(), TextDrawableHelper.TextDrawableDelegate {

    private val text = context.getString(R.string.ek)

    private val textBounds = Rect()

    private val textHelper = TextDrawableHelper(this)

    init {
        textHelper.setTextAppearance(TextAppearance(context, R.style.TextAppearance_Loyalty_EmiratesInput), context)
        val textPaint = textHelper.getTextPaint()
        textPaint.getTextBounds(text, 0, text.length, textBounds)
    }

    override fun onTextSizeChange() = invalidateSelf()

    override fun draw(canvas: Canvas) =
        canvas.drawText(text, bounds.centerX().toFloat() - textBounds.width() / 2f, bounds.centerY().toFloat() + textBounds.height() / 2f, textHelper.getTextPaint())

    override fun getIntrinsicHeight() = textBounds.height()

    override fun getIntrinsicWidth() = textBounds.width()

    /**
     * Public because TextDrawableDelegate declares it public. The body uses Drawable's own
     * implementation.
     */
    public override fun onStateChange(state: IntArray): Boolean = super<Drawable>.onStateChange(state)

    override fun setAlpha(alpha: Int) {
        textHelper.getTextPaint().alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        textHelper.getTextPaint().setColorFilter(colorFilter)
    }

    override fun getOpacity() = PixelFormat.OPAQUE
}
