/*
 * Lists the supported languages with locale codes and right-to-left flags, and maps the device
 * locale to one of them.
 */
package com.calvator.auth.view.component.util

import java.util.Locale

enum class Language(val code: String, val isRtl: Boolean = false) {

    ARABIC(code = "ar", isRtl = true), ENGLISH(code = "en"), FRENCH(code = "fr"), TURKISH(code = "tr"), CENTRAL_KURDISH(code = "ckb", isRtl = true);

    companion object {

        @JvmStatic
        fun getUserLanguage(): Language {

            val language = Locale.getDefault().language
            // Matches case-insensitively, so "AR" gives ARABIC; an unmatched language such as "de"
            // falls back to ENGLISH.
            return values().find { language.equals(it.code, ignoreCase = true) } ?: DEFAULT_LANGUAGE
        }

        @JvmField
        val DEFAULT_LANGUAGE = ENGLISH
    }
}
