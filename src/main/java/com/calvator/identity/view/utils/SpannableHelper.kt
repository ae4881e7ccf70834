/*
 * Builds an error message whose text is a body string, a space and a link string, with only the
 * link part made clickable. The ClickableSpan looks up the returned Clickable's onClickListener
 * when it is tapped, so callers can set the listener after this returns.
 */
package com.calvator.identity.view.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.calvator.auth.view.R
import com.calvator.identity.messages.OnboardingErrorMessages.ErrorMessage

class SpannableHelper {

    fun createClickableWithSpans(
        context: Context,
        @StringRes textId: Int,
        @StringRes clickableTextId: Int
    ): ErrorMessage.Clickable {
        val clickableString = context.getString(clickableTextId)
        val clickableText = buildString {
            append("${context.getString(textId)} ")
            append(clickableString)
        }

        val spannableString = SpannableString(clickableText)

        val clickable = ErrorMessage.Clickable(spannableString)

        // indexOf finds the first occurrence: "Account locked." and "Reset" give start 16 and end
        // 21, but if the body already contains the link wording, the span lands there.
        val start = spannableString.indexOf(clickableString)
        val end = start + clickableString.length

        val secondarySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickable.onClickListener?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.linked_button_text_color)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            secondarySpan,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        return clickable
    }
}
