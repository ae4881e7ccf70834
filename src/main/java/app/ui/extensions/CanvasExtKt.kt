/*
 * Canvas helpers that pass an integer Rect's edges to drawRoundRect as floats, and draw a whole
 * CharSequence from index 0 to its length.
 */
package app.ui.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

fun Canvas.drawRoundedRect(rect: Rect, rx: Float, ry: Float, paint: Paint) =
    drawRoundRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat(), rx, ry, paint)

fun Canvas.drawFullText(text: CharSequence, x: Float, y: Float, paint: Paint) = drawText(text, 0, text.length, x, y, paint)
