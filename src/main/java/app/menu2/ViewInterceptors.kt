/*
 * Builds class-to-interceptor pairs that re-read text attributes from a view's XML and apply them
 * to TextView text and hint or to Toolbar titles. Each interceptor obtains a styled-attribute
 * array and resolves entries by index through TypefaceCompat.getResString. Only non-null results
 * are applied, and the array is always recycled.
 */
package app.menu2

import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.resources.typeface.TypefaceCompat

/**
 * Index 0 is the framework title and index 1 is the appcompat title, and the toolbar interceptor
 * reads them in that order.
 */
private val titleAttrs = intArrayOf(android.R.attr.title, androidx.appcompat.R.attr.title)
/**
 * Index 0 is text and index 1 is hint, matching the indices read in the text interceptor.
 */
private val textAttrs = intArrayOf(android.R.attr.text, android.R.attr.hint)

internal fun textInterceptor(): Pair<Class<TextView>, ViewInterceptor<TextView>> =
    TextView::class.java to object : ViewInterceptor<TextView> {
        override fun intercept(view: TextView, attrs: AttributeSet) {
            val array = view.context.obtainStyledAttributes(attrs, textAttrs)
            try {
                TypefaceCompat.getResString(array, view.context, 0)?.let { view.text = it }
                TypefaceCompat.getResString(array, view.context, 1)?.let { view.hint = it }
            } finally {
                // Recycling in finally returns the TypedArray even if reading or applying a value
                // throws.
                array.recycle()
            }
        }
    }

internal fun toolbarInterceptor(): Pair<Class<Toolbar>, ViewInterceptor<Toolbar>> =
    Toolbar::class.java to object : ViewInterceptor<Toolbar> {
        override fun intercept(view: Toolbar, attrs: AttributeSet) {
            val array = view.context.obtainStyledAttributes(attrs, titleAttrs)
            try {
                // Either the framework or the appcompat title attribute sets the title
                TypefaceCompat.getResString(array, view.context, 0)?.let { view.title = it }
                // When both attributes are present, this later appcompat value overwrites the
                // framework title.
                TypefaceCompat.getResString(array, view.context, 1)?.let { view.title = it }
            } finally {
                array.recycle()
            }
        }
    }
