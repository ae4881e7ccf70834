/*
 * Measures the bounds of any CharSequence: from Android Q the Paint overload that takes a
 * CharSequence is used, while earlier versions copy the characters into a char array from
 * CharArrayPool, measure it and return it to the pool.
 */
package app.ui.extensions

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import app.android.BuildVersionExt

fun Paint.getTextBoundsCompat(text: CharSequence, bounds: Rect) = when {
    BuildVersionExt.isAtLeastQ() -> getTextBounds(text, 0, text.length, bounds)
    else -> getTextBoundsFallback(this, text, 0, text.length, bounds)
}

// Copies the chars into a pooled buffer and measures them as a char array
private fun getTextBoundsFallback(paint: Paint, text: CharSequence, start: Int, end: Int, bounds: Rect) {
    // The OR of the four values is negative if any one is, so this one check rejects a negative
    // start or end, an end before start, or an end past the text.
    if ((start or end or (end - start) or (text.length - end)) < 0) {
        throw IndexOutOfBoundsException()
    }
    val count = end - start
    // The pooled array may be longer than count, so only its first count chars are measured.
    val buffer = CharArrayPool.obtain(count)
    TextUtils.getChars(text, start, end, buffer, 0)
    paint.getTextBounds(buffer, 0, count, bounds)
    CharArrayPool.recycle(buffer)
}

fun Paint.measureTextLength(cs: CharSequence): Float = measureText(cs, 0, cs.length)
