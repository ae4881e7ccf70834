/*
 * Answers language questions for the UI from the device locale, reduced through Language to a
 * supported code, so an unsupported locale acts as English. getLocalizedString picks a map entry
 * by that code, and isRtl asks the platform for the layout direction of a code.
 */
package com.calvator.auth.view.component.util

import android.os.Build
import android.text.TextUtils
import android.view.View

import java.util.Locale

object LanguageUtils {

    @JvmStatic
    fun getLocalizedString(localizedStringsMap: Map<String, String>, fallbackString: String): String {
        // An empty entry counts as missing, so {"en" to ""} with fallback "Hi" returns "Hi" for an
        // English user.
        localizedStringsMap[userLanguage()]?.nullIfEmpty()?.let { return it }
        return fallbackString
    }

    @JvmStatic
    fun isArabic(): Boolean {
        return Language.getUserLanguage() == Language.ARABIC
    }

    @JvmStatic
    fun isEnglish(): Boolean {
        return Language.getUserLanguage() == Language.ENGLISH
    }

    @JvmStatic
    fun isRtl(): Boolean {
        return isRtl(userLanguage())
    }

    @JvmStatic
    fun isRtl(langTwoCharCode: String?): Boolean {
        if (StringUtils.isBlank(langTwoCharCode)) return false
        // Below API 17 the platform has no locale layout-direction lookup, so every language is
        // reported as left-to-right there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            val directionality = TextUtils.getLayoutDirectionFromLocale(Locale(langTwoCharCode))
            View.LAYOUT_DIRECTION_RTL == directionality
        } else {
            false
        }
    }

    @JvmStatic
    fun userLanguage(): String {
        return Language.getUserLanguage().code
    }

    fun String.nullIfEmpty(): String? {
        return if (this.isEmpty()) null else this
    }
}
