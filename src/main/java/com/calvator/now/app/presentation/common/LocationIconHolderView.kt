/*
 * Draws an icon inside a stroked circle, with a straight line from the circle out to the view's
 * top, bottom, left or right edge. The constructor reads the line side, length, stroke and padding
 * from attributes, falling back to dimension and color resources. updateLayout then computes the
 * view size, the icon bounds and the circle and line geometry, and onMeasure and onDraw only use
 * those stored values. setIcon swaps the drawable and recomputes everything before requesting a
 * new layout.
 */
package com.calvator.now.app.presentation.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import app.order.tracking.getColor
import app.order.tracking.getDrawable
import app.res.strings.ColorResources
import app.res.strings.DimenIds

class LocationIconHolderView : View {

    /**
     * Values of the linePosition attribute; top is the default.
     */
    companion object {
        const val LINE_POSITION_TOP = 0
        const val LINE_POSITION_BOTTOM = 1
        const val LINE_POSITION_LEFT = 2
        const val LINE_POSITION_RIGHT = 3
    }

    private val linePosition: Int
    private val lineLength: Float
    private val strokeColor: Int
    private val strokeWidth: Float
    private val iconPadding: Float

    private var icon: Drawable? = null
    private val strokePaint: Paint

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Radius of the circle, which is also the distance from the icon center to the near end of the
     * line.
     */
    private var lineOffset = 0f
    private var iconCenterX = 0f
    private var iconCenterY = 0f
    private var lineStartX = 0f
    private var lineStartY = 0f
    private var lineEndX = 0f
    private var lineEndY = 0f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : this(context, attrs, defStyle, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {
        val typedArray = context.obtainStyledAttributes(attrs, app.res.strings.Styleables.LocationIconHolderView)
        linePosition =
            typedArray.getInt(app.res.strings.Styleables.LocationIconHolderView_linePosition, LINE_POSITION_TOP)
        lineLength = typedArray.getDimension(
            app.res.strings.Styleables.LocationIconHolderView_lineLength,
            resources.getDimension(DimenIds.locationIconHolderViewLineLength)
        )
        strokeColor = typedArray.getColor(
            app.res.strings.Styleables.LocationIconHolderView_strokeColor,
            getColor(ColorResources.athens_gray_light)
        )
        strokeWidth = typedArray.getDimension(
            app.res.strings.Styleables.LocationIconHolderView_strokeWidth,
            resources.getDimension(DimenIds.locationIconHolderViewStrokeWidth)
        )
        iconPadding = typedArray.getDimension(
            app.res.strings.Styleables.LocationIconHolderView_iconPadding,
            resources.getDimension(DimenIds.locationIconHolderViewIconPadding)
        )
        icon = typedArray.getDrawable(app.res.strings.Styleables.LocationIconHolderView_iconSrc)
        typedArray.recycle()

        // Built after every attribute is read, because it needs the final stroke color and width.
        strokePaint = Paint().apply {
            isAntiAlias = true
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@LocationIconHolderView.strokeWidth
        }

        // Must run last, since it reads the icon, padding, stroke width and line length.
        updateLayout()
    }

    private fun updateLayout() {
        val d = icon
        if (d != null) {
            // The base box is square, sized from the icon's larger minimum dimension plus padding
            // and stroke on both sides. A 24px icon with 8px padding and a 2px stroke gives 24 +
            // 16 + 4 = 44.
            val iconSize = Math.max(d.minimumWidth, d.minimumHeight)
            viewWidth = iconSize + Math.round(iconPadding) * 2 + Math.round(strokeWidth) * 2
            viewHeight = viewWidth

            // Only a top or left line pushes the icon away from the origin; bottom and right lines
            // are appended after the circle.
            val offsetX = if (linePosition == LINE_POSITION_LEFT) lineLength else 0f
            val offsetY = if (linePosition == LINE_POSITION_TOP) lineLength else 0f

            // Centers the icon in the square, shifted by the line length. viewWidth also serves
            // for the top because the box is still square here. In the example with a 20px top
            // line, left is 22 - 12 = 10 and top is 22 + 8 = 30, so the icon center is (22, 42).
            val boundsLeft = Math.round(viewWidth / 2.toFloat()) + Math.round(offsetX - d.minimumWidth / 2.toFloat())
            val boundsTop = Math.round(viewWidth / 2.toFloat()) + Math.round(offsetY - d.minimumHeight / 2.toFloat())

            d.setBounds(boundsLeft, boundsTop, boundsLeft + d.minimumWidth, boundsTop + d.minimumHeight)

            // Subtracting the stroke width keeps the whole stroke, which is centered on the path,
            // inside the square; the example gives (44 - 2) / 2 = 21.
            lineOffset = (viewWidth - strokeWidth) / 2

            iconCenterX = d.bounds.exactCenterX()
            iconCenterY = d.bounds.exactCenterY()

            // The line length is added along the axis the line runs on, so the example ends as 44
            // by 64. Any other linePosition value adds nothing.
            when (linePosition) {
                LINE_POSITION_TOP, LINE_POSITION_BOTTOM -> {
                    viewHeight += Math.round(lineLength)
                }
                LINE_POSITION_LEFT, LINE_POSITION_RIGHT -> {
                    viewWidth += Math.round(lineLength)
                }
            }

            updateLineEndpoints()
        } else {
            // Without an icon, every size and coordinate is zero, so the view measures as 0 by 0.
            viewWidth = 0
            viewHeight = 0
            lineOffset = 0f
            iconCenterX = 0f
            iconCenterY = 0f
            lineStartX = 0f
            lineStartY = 0f
            lineEndX = 0f
            lineEndY = 0f
        }
    }

    // The line runs from the view edge on the chosen side to the circle around the icon.
    private fun updateLineEndpoints() {
        // In the top example, the line runs from (22, 0) down to 42 - 21 = 21, where the circle
        // begins. Any other linePosition value matches no branch and leaves the endpoints
        // unchanged.
        when (linePosition) {
            LINE_POSITION_TOP -> {
                lineStartX = iconCenterX
                lineStartY = 0f
                lineEndX = iconCenterX
                lineEndY = iconCenterY - lineOffset
            }
            LINE_POSITION_BOTTOM -> {
                lineStartX = iconCenterX
                lineStartY = iconCenterY + lineOffset
                lineEndX = iconCenterX
                lineEndY = viewHeight.toFloat()
            }
            LINE_POSITION_LEFT -> {
                lineStartX = 0f
                lineStartY = iconCenterY
                lineEndX = iconCenterX - lineOffset
                lineEndY = iconCenterY
            }
            LINE_POSITION_RIGHT -> {
                lineStartX = iconCenterX + lineOffset
                lineStartY = iconCenterY
                lineEndX = viewWidth.toFloat()
                lineEndY = iconCenterY
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        icon?.draw(canvas)
        canvas.drawCircle(iconCenterX, iconCenterY, lineOffset, strokePaint)
        canvas.drawLine(lineStartX, lineStartY, lineEndX, lineEndY, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored; the view always takes the size computed in updateLayout.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    fun setIcon(iconRes: Int) {
        // updateLayout runs first so the new size is ready for the requested measure pass, and
        // invalidate then redraws with the new icon.
        icon = getDrawable(iconRes)
        updateLayout()
        requestLayout()
        invalidate()
    }

}
