/*
 * Image span that holds its drawable behind a weak reference and centers it vertically when
 * drawing. In getSize it widens the line's font metrics so that a drawable taller than the text
 * fits.
 */
package app.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class CachedImageSpan(drawable: Drawable) : ImageSpan(drawable) {

	private var cachedDrawable: WeakReference<Drawable>? = null

	private var savedExtra: Int = 0

	private var savedDescent: Int = 0

	private val cachedDrawable2: Drawable
		get() {
			var cachedDrawable = this.cachedDrawable?.get()
			if (cachedDrawable == null) {
				cachedDrawable = drawable!!
				this.cachedDrawable = WeakReference(cachedDrawable)
			}

			return cachedDrawable
		}

	override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int,
					  x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
		val drawable = cachedDrawable2

		// With top 0, bottom 40 and a drawable height of 20, the drawable starts at y 10.
		val transY = top + (bottom - top) / 2f
		val save = canvas.save()
		try {
			canvas.translate(x, transY - drawable.bounds.height() / 2f)
			drawable.draw(canvas)
		} finally {
			canvas.restoreToCount(save)
		}
	}

	override fun getSize(paint: Paint, text: CharSequence, start: Int,
						 end: Int, fm: Paint.FontMetricsInt?): Int {
		val drawable = cachedDrawable2

		val rect = drawable.bounds
		if (fm != null) {
			val fontHeight = fm.descent - fm.ascent
			val drHeight = rect.bottom
			val need = drHeight - fontHeight

			// The saved values persist across calls, so a drawable shorter than the font reuses
			// the last taller measurement, or zero if there was none.
			if (need >= 0) {
				savedDescent = fm.descent
				savedExtra = need
			}

			// allocate for top descent and extra height around
			val target = savedDescent + (savedExtra / 2)
			// With ascent -30, descent 10 and drawable bottom 50, need is 10 and target is 15, so
			// descent becomes 15 and ascent becomes -35.
			fm.descent = target
			fm.bottom = target
			fm.ascent = -rect.bottom + target
			fm.top = fm.ascent
		}

		return rect.right
	}
}
