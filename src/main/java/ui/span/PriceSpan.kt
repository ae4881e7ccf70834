/*
 * Lays out a run holding a title, a delimiter and a price across the whole line. The price is
 * right-aligned, and the title is ellipsized to end a gap before the price. As a
 * LineBackgroundSpan, drawBackground records the canvas clip edges. getSize reports the distance
 * between these edges as the span's width, and draw uses the right edge to place the price. Both
 * fields are 0 until drawBackground has run.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.LineBackgroundSpan
import android.text.style.ReplacementSpan
import app.ui.extensions.drawFullText
import app.ui.extensions.measureTextLength

class PriceSpan(private val gap: Int, private val priceDelimiter: String) : ReplacementSpan(), LineBackgroundSpan {

    private var clipLeft = 0
    private var clipRight = 0

    companion object

    /**
     * maxWidth is an absolute right edge, not a width, so the room for the text is maxWidth - x.
     */
    private fun drawEllipsized(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        maxWidth: Float,
        y: Float,
        paint: Paint
    ) {
        val textWidth = paint.measureText(text, start, end)
        val actualMaxWidth = maxWidth - x

        if (textWidth <= actualMaxWidth) {
            canvas.drawText(text, start, end, x, y, paint)
        } else {
            val ellipsisText = "…"
            val ellipsisWidth = paint.measureText(ellipsisText)
            // breakText returns how many characters fit in the room left after the ellipsis. With
            // 100 px of room and an 8 px ellipsis, the fitted text is at most 92 px, and the
            // ellipsis is drawn right after it.
            val ellipsisEnd = paint.breakText(text, start, end, true, actualMaxWidth - ellipsisWidth, null)
            val ellipsizedWidth = paint.measureText(text, start, start + ellipsisEnd)

            canvas.drawText(text, start, start + ellipsisEnd, x, y, paint)
            canvas.drawText(ellipsisText, x + ellipsizedWidth, y, paint)
        }
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val subsequence = text.subSequence(start, end)
        // Works on a copy so that applying CharacterStyles does not change the paint shared with
        // other text.
        val paintClone = TextPaint(paint)

        // Applies the styles of nested spans inside the run, such as colour or size, because a
        // ReplacementSpan draws the text itself.
        if (subsequence is Spanned) {
            subsequence
                .getSpans<CharacterStyle>(0, subsequence.length, CharacterStyle::class.java)
                .forEach { it.updateDrawState(paintClone) }
        }

        // The text before the delimiter is the title, and the text after it is the price.
        val delimeterStart = subsequence.indexOf(priceDelimiter)
        val titleText = subsequence.subSequence(0, delimeterStart)
        val priceText = subsequence.subSequence(delimeterStart + priceDelimiter.length, subsequence.length)
        val priceWidth = paintClone.measureTextLength(priceText)
        val y = y.toFloat()

        // The price is right-aligned to the line, the title fills the space before it.
        canvas.drawFullText(priceText, clipRight - priceWidth, y, paintClone)

        // With clipRight 400, priceWidth 80 and gap 16, the title must end by x = 304.
        drawEllipsized(canvas, titleText, 0, titleText.length, x, clipRight - priceWidth - gap, y, paintClone)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        return clipRight - clipLeft
    }

    // Remembers the horizontal clip bounds of the line so the span can take its full width.
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        val clipBounds = canvas.clipBounds

        clipLeft = clipBounds.left
        clipRight = clipBounds.right
    }

}
