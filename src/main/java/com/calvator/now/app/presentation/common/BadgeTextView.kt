/*
 * Renders a count badge: a centered text view whose background is rebuilt from its size and text,
 * either a shadowed gradient circle for one character or a shadowed rounded pill for longer text.
 * The constructor fixes the padding and shadow metrics from screen density and text size, and
 * reads the two gradient colors from attributes. onSizeChanged then calls updateBackground, which
 * picks the shape and applies a vertical gradient sized to the current height. updateCountText and
 * setBadgeCount turn a number into the shown text and visibility, capping at "99+".
 */
package com.calvator.now.app.presentation.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import kotlin.math.abs
import kotlin.math.max

class BadgeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    AppCompatTextView(context, attrs, defStyle) {

    /**
     * Shadow metrics are whole pixels, truncated from dp values times density; at density 2 the
     * radius is 7 and the vertical offset is 3.
     */
    private val shadowRadius: Int
    private val shadowDy: Int
    private val shadowDx: Int
    private val density = context.resources.displayMetrics.density
    /**
     * Twice the shadow radius, used as padding on every side so the shadow fits inside the view.
     */
    private val edgePadding: Int
    /**
     * Also used as the pill's inset from the left and right edges of its bounds.
     */
    private val horizontalPadding: Int
    private val gradientStart: Int
    private val gradientEnd: Int

    init {
        gravity = Gravity.CENTER
        shadowRadius = (3.5f * density).toInt()
        shadowDy = (1.75f * density).toInt()
        shadowDx = (0.0f * density).toInt()
        edgePadding = 2 * shadowRadius
        val textSize = textSize
        // Takes three quarters of the text size and halves it, so a 32px text gives (32 - 8) / 2 =
        // 12. The value is read once here, so a later text size change does not update the
        // padding.
        horizontalPadding = abs(textSize - textSize / 4f).div(2).toInt()
        val paddingX = horizontalPadding + edgePadding
        // With the numbers above, each side gets 12 + 14 = 26, and the top and bottom get 14.
        setPadding(paddingX, edgePadding, paddingX, edgePadding)

        val typedArray = context.obtainStyledAttributes(attrs, app.res.strings.Styleables.BadgeTextView)

        // Both colors default to white when the attribute is absent, which gives a flat white
        // fill.
        gradientStart = typedArray.getColor(app.res.strings.Styleables.BadgeTextView_btvGradientStart, Color.WHITE)
        gradientEnd = typedArray.getColor(app.res.strings.Styleables.BadgeTextView_btvGradientEnd, Color.WHITE)

        typedArray.getColor(app.res.strings.Styleables.BadgeTextView_btvBorderColor, Color.TRANSPARENT)
        typedArray.getDimension(app.res.strings.Styleables.BadgeTextView_btvBorderWidth, 0f)
        typedArray.getFloat(app.res.strings.Styleables.BadgeTextView_btvBorderAlpha, 1f)

        typedArray.getInt(app.res.strings.Styleables.BadgeTextView_btvType, 0)
        // The typed array is recycled after the last read; every value kept is copied into a field
        // before this.
        typedArray.recycle()
    }

    private var wrapContentPending = false

    /**
     * The top of the view gets gradientEnd and the bottom gets gradientStart. Because it uses the
     * current height, it only produces a real gradient once the view has a size, which holds when
     * it is called from onSizeChanged.
     */
    private fun setPaintGradient(paint: Paint) {
        val shader = LinearGradient(0f, 0f, 0f, height.toFloat(), gradientEnd,
            gradientStart,
            Shader.TileMode.MIRROR
        )
        paint.shader = shader
    }

    // A single character gets a shadowed circle, longer text a shadowed pill.
    fun updateBackground(w: Int, h: Int) {
        // A zero size, as before the first layout, leaves the background as it is. Empty text also
        // matches neither branch and keeps the old background.
        if (w <= 0 || h <= 0) {
            return
        }
        val text = text
        text?.let {
            if (it.length == 1) {
                // The circle fits the longer side minus one shadow radius at each end; a 40 by 36
                // view with radius 7 gives 40 - 14 = 26.
                val diameter = max(w, h) - shadowRadius * 2
                val shadowShape = BadgeShadowShape(shadowRadius, diameter)

                val shapeDrawable = ShapeDrawable(shadowShape)
                // Android renders shadow layers on shape paints only in software on many versions,
                // so the view switches to a software layer before the shadow is set.
                setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)

                shapeDrawable.paint.setShadowLayer(
                    shadowRadius.toFloat(),
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    0x55_000_000
                )
                setPaintGradient(shapeDrawable.paint)
                // A fresh drawable is built on every call and replaces the previous background.
                background = shapeDrawable
            } else if (it.length > 1) {
                val drawable = BadgePillDrawable()
                setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.paint)
                drawable.paint.setShadowLayer(
                    shadowRadius.toFloat(),
                    shadowDx.toFloat(),
                    shadowDy.toFloat(),
                    0x55_000_000
                )
                setPaintGradient(drawable.paint)
                background = drawable
            }
        }
    }


    /**
     * Draws a rounded rectangle inset from its bounds: the horizontal text padding on each side,
     * and the shadow radius plus 4px above and below to leave room for the shadow.
     */
    inner class BadgePillDrawable : Drawable() {
        val paint = Paint().apply {
            isAntiAlias = true
        }

        private var pillBounds: RectF? = null
        override fun draw(canvas: Canvas) {
            // draw relies on setBounds having run first, since that is where pillBounds is
            // created.
            val b = pillBounds!!
            // The corner radius is 0.4 of the smaller of the rect's bottom and right coordinates.
            // Bounds of 0,0,80,40 with insets 12 and 11 give the rect 12,11,68,29, so the radius
            // is 0.4 * 29 = 11.6.
            val radius = if (b.bottom < b.right) (b.bottom * 0.4).toFloat() else (b.right * 0.4).toFloat()
            canvas.drawRoundRect(b, radius, radius, paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
            super.setBounds(left, top, right, bottom)

            val ph = horizontalPadding
            val pv = shadowRadius
            // The first call allocates the rect, and later calls reuse it.
            pillBounds?.set(left + ph.toFloat(), top + pv.toFloat() + 4f, right - ph.toFloat(), bottom - pv.toFloat() - 4f)
                ?: run {
                    pillBounds = RectF(
                        left + ph.toFloat(), top + pv.toFloat() + 4f,
                        right - ph.toFloat(), bottom - pv.toFloat() - 4f
                    )
                }
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Paints a soft radial glow of radius size/2 + radius behind a filled circle of diameter size,
     * both centered in the area the shape is resized to.
     */
    class BadgeShadowShape(private val radius: Int, private val size: Int) : OvalShape() {
        private val shadowPaint: Paint = Paint()
        /**
         * The glow fades from the shadow color to transparent over radius pixels from the point
         * (size/2, size/2). CLAMP keeps it transparent beyond that distance.
         */
        private val glowGradient: RadialGradient = RadialGradient(
            (size / 2).toFloat(),
            (size / 2).toFloat(),
            radius.toFloat(),
            intArrayOf(0x55_000_000, Color.TRANSPARENT),
            null,
            Shader.TileMode.CLAMP
        )

        init {
            shadowPaint.setShader(glowGradient)
        }

        override fun draw(canvas: Canvas, paint: Paint) {
            val normalizedX = width / 2f
            val normalizedY = height / 2f

            val shadowRadius = size / 2 + radius.toFloat()

            canvas.drawCircle(normalizedX, normalizedY, shadowRadius, shadowPaint)
            // The inner circle uses the ShapeDrawable's paint, which carries the gradient and the
            // shadow layer set in updateBackground.
            canvas.drawCircle(normalizedX, normalizedY, (size / 2).toFloat(), paint)
        }
    }

    /**
     * Always hides the badge for a count of zero or below.
     */
    fun setBadgeCount(count: Int) {
        updateCountText(count, true)
    }


    @SuppressLint("SetTextI18n")
    fun updateCountText(count: Int, hideWhenZero: Boolean) {
        // Counts 1 to 99 show as digits and anything higher as "99+", so 150 shows "99+". Zero or
        // a negative count shows "0", visible only when hideWhenZero is false.
        if (count in 1..99) {
            text = "$count"
            isVisible = true
        } else if (count > 99) {
            text = "99+"
            isVisible = true
        } else if (count <= 0) {
            text = "0"
            isVisible = !hideWhenZero
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateBackground(w, h)
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val currentText = text.toString().trim()

        // Blank or whitespace-only text is skipped. Once real text arrives while the flag is set,
        // both dimensions switch to WRAP_CONTENT one time, and reassigning layoutParams makes the
        // view apply the change.
        if (wrapContentPending && currentText.isNotEmpty()) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = layoutParams
            wrapContentPending = false
        }
    }

}
