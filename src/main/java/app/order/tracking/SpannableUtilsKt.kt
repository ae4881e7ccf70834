/*
 * Text-styling helpers for order tracking. Each span helper copies its input into a
 * SpannableString and attaches spans over a computed range, leaving the original untouched.
 * grayOutRemaining instead returns the input itself when the start position is at or past its end.
 */
package app.order.tracking

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.res.strings.ColorResources
import app.res.strings.FontRes
import app.res.strings.StringResourceIds
import app.android.AppResources
import app.android.buildSpannable
import app.android.getColorCompat
import app.android.getFontCompat
import app.android.isRtl
import app.ui.span.SpanBuilder
import app.ui.span.createTypefaceSpan
import app.view.ext.span.spanAll
import java.security.MessageDigest

/**
 * Styles up to fontSizeForCents characters starting at the first '$'; every span from spans gets the
 * same range. Text without '$' comes back as an unstyled copy.
 */
internal fun CharSequence.formatDollarSigns(fontSizeForCents: Int, spans: SpanBuilder): CharSequence {
    val s = SpannableString(this)
    val firstDollarIndex = s.indexOfFirst { it == '$' }
    if (firstDollarIndex != -1) {
        spans.forEach {
            // Example: "Total $12.50" with fontSizeForCents 4 finds '$' at 6 and styles indices 6
            // until 10, which is "$12."; minOf keeps the end within the text length.
            s.setSpan(it, firstDollarIndex, minOf(firstDollarIndex + fontSizeForCents, s.length), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
    return s
}

internal fun CharSequence.formatDotSeparator(resources: AppResources, color: Int): CharSequence {
    val dotSeparator = resources.getString(StringResourceIds.default_dotSeparator)
    val spannableString = SpannableString(this)
    // The style is 64% relative size plus the given color, passed to spanAll with the localized
    // separator string.
    spannableString.spanAll(dotSeparator, buildSpannable(resources) {
        addRelativeSize(0.64f)
        addForegroundColor(color)
    })
    return spannableString
}

internal fun CharSequence.grayOutRemaining(context: Context, startPosition: Int, applyTypefaceSpan: Boolean = true): CharSequence {
    if (startPosition >= length) return this

    val spannableString = SpannableString(this)
    // In RTL the grayed range is mirrored from the start. For length 10 and startPosition 4, LTR
    // spans 4 to 10 while RTL spans 0 to 6. Mirroring only happens when applyTypefaceSpan is true.
    val rtl = applyTypefaceSpan && context.isRtl()
    val start = when {
        rtl -> 0
        else -> startPosition
    }
    val end = when {
        rtl -> length - startPosition
        else -> this.length
    }

    val color = context.getColorCompat(ColorResources.now_black80)
    spannableString.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

    // The typeface span is added only when the font resolves; the color span is set either way.
    context.getFontCompat(FontRes.inter_regular)?.let {
        spannableString.setSpan(createTypefaceSpan(it), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    return spannableString
}

internal fun String?.isNotBlank(): Boolean = !this.isNullOrBlank()

// Lowercase hex encoding of the SHA-1 digest of the UTF-8 bytes.
fun String.sha1(): String {
    val bytes = toByteArray()
    val md = MessageDigest.getInstance("SHA-1")
    val digest = md.digest(bytes)
    var result = ""
    for (i in digest.indices) {
        // Each byte becomes two hex digits, so the 20-byte digest gives 40 characters.
        result += "%02x".format(digest[i])
    }
    return result

}
