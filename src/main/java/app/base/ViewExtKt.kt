/*
 * View, context and formatting helpers. They cover visibility toggles, dp conversion, number
 * formatting with Latin digits, finding a view's activity, and font loading with a default
 * fallback. They also cover direction-aware exit animations, HTML parsing, and showing dialogs
 * after state is saved.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

fun View.showIfNotBlank(string: String?) {
    visibility = if (string.isNullOrBlank()) View.GONE else View.VISIBLE
}

/**
 * Without a language, it uses the loyalty config's locale language. From API 21 the -u-nu-latn
 * extension forces Latin digits, so language ar gives ar-u-nu-latn.
 */
fun localeOf(language: String? = null): Locale =
    (language ?: ComponentHolder.requireComponent().dependencies().loyaltyConfig().locale().language)
        .run { if (Build.VERSION.SDK_INT >= 21) Locale.forLanguageTag("$this-u-nu-latn") else Locale(this) }

/**
 * Example: density 1.5 and 3 dp give 4.5f, which dpToPx truncates to 4.
 */
fun Context.dpToPxF(dp: Int): Float = resources.displayMetrics.density * dp
fun Context.dpToPx(dp: Int): Int = dpToPxF(dp).toInt()

fun formatNumber(
    number: Any,
    language: String? = null,
    pattern: String = "#,###"
): String = NumberFormat.getInstance(localeOf(language)).also {
    // Only DecimalFormat instances take the pattern. The default #,### groups thousands and rounds
    // away fraction digits, so 1234.56 gives 1,235 in an English locale.
    if (it is DecimalFormat) it.applyPattern(pattern)
}.format(number)

/**
 * In the appended -# only the minus prefix counts, so negatives reuse the positive pattern: 1500
 * gives +1,500 and -1500 gives -1,500.
 */
fun formatSignedNumber(
    number: Any,
    language: String? = null,
    pattern: String = "#,###"
): String = formatNumber(number, language, "+$pattern;-#")

fun View.activity(): Activity {
    var context = context
    // Walks the ContextWrapper chain until an Activity is found. It stops when a wrapper is its
    // own base, then throws IllegalStateException.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        val baseContext = context.baseContext
        if (baseContext == context) break
        context = baseContext
    }
    error("No Activity attached")
}

fun ViewDataBinding.context() = root.context

/**
 * Any exception while loading, and a null result, both fall back to Typeface.DEFAULT.
 */
fun Context.getFont(fontRes: Int): Typeface = try {
    ResourcesCompat.getFont(this, fontRes)
} catch (e: Exception) {
    null
} ?: Typeface.DEFAULT

fun setVisible(view: View, isVisible: Boolean) {
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.inject() {
    Injector.injectView(this)
}

fun Activity.overrideExitTransition() {
    // Right-to-left layouts slide the exit to the left, others to the right, both fading in.
    if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)
        overridePendingTransition(
            AnimationResources.fade_in,
            AnimationResources.slide_to_left
        )
    else
        overridePendingTransition(
            AnimationResources.fade_in,
            AnimationResources.slide_to_right
        )
}

/**
 * Parses in legacy mode, except that list items are separated by a single line break.
 */
fun String.parseAsHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)

fun RecyclerView.scrollToPos(position: Int) {
    // Does nothing without an adapter or when the position is at or past itemCount.
    adapter?.let { if (position < it.itemCount) smoothScrollToPosition(position) }
}

fun setRippleMask(background: Drawable?, mask: Drawable?) {
    when {
        // Only a RippleDrawable on API 21+ gets the mask, on its android.R.id.mask layer; any
        // other background is left as it is.
        Build.VERSION.SDK_INT >= 21 && background is RippleDrawable ->
            background.setDrawableByLayerId(android.R.id.mask, mask)
        else -> {
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    // commitAllowingStateLoss allows adding after state is saved, but the dialog is then lost if
    // the activity is restored.
    manager.beginTransaction().let { it.add(this, tag); it.commitAllowingStateLoss() }
}

fun View.showIf(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}
