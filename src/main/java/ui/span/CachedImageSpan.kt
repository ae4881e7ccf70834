/*
 * Draws an image span centered vertically in its line and stretches the line's font metrics so a
 * drawable taller than the text fits. getSize and draw both get the drawable through a weak cache,
 * which is refilled from ImageSpan's drawable once collected. getSize keeps the extra height and
 * descent in fields, and later calls reuse them.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CachedImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable {
        val cached = cachedDrawable?.get()

        if (cached != null) {
            return cached
        }

        return drawable.also {
            cachedDrawable = WeakReference(it)
        }
    }

    private var savedDescent = 0
    private var extraHeight = 0

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = getCachedDrawable()
        val st = canvas.save()
        // With top 0, bottom 60 and a drawable 40 high, transY = 0 + 30 - 20 = 10.
        val transY = top.toFloat() + (bottom.toFloat() - top.toFloat()) / 2f - d.bounds.height() / 2f
        try {
            canvas.translate(x, transY)
            d.draw(canvas)
        } finally {
            canvas.restoreToCount(st)
        }
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fmi: Paint.FontMetricsInt?): Int {
        val d = getCachedDrawable()
        val bounds = d.bounds
        if (fmi != null) {
            // Stretch the line metrics so that a drawable taller than the text fits in the line.
            val lineHeight = fmi.descent - fmi.ascent
            val drHeight = bounds.bottom
            val descent = fmi.descent

            // The saved values change only when the drawable is at least as tall as the text.
            // Otherwise the values from an earlier call, or 0 at first, are used.
            if (drHeight - lineHeight >= 0) {
                savedDescent = descent
                extraHeight = drHeight - lineHeight
            }

            // With ascent -30, descent 10 and drawable bottom 60: extra 20, descent 20, top -40,
            // so the line is 60 high.
            fmi.descent = extraHeight / 2 + savedDescent
            fmi.bottom = fmi.descent
            fmi.top = -bounds.bottom + fmi.descent
            fmi.ascent = fmi.top
        }

        // The span's width is the right edge of the drawable's bounds.
        return bounds.right
    }

}
