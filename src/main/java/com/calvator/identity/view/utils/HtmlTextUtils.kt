/*
 * Parses HTML into a Spanned, passing the legacy mode flag on Nougat and later and using the
 * one-argument call on older versions.
 */
package com.calvator.identity.view.utils

import android.annotation.SuppressLint
import android.text.Html
import android.text.Spanned

class HtmlTextUtils {

    @SuppressLint("ObsoleteSdkInt")
    fun fromHtml(text: String): Spanned {
        return if (VersionUtils.isMinNougat()) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }
}
