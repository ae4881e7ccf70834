/*
 * Pairs a Locale with a selection flag, and compares two items by both.
 */
package app.discover.model

import java.util.Locale

/**
 * isSelected is a var that counts toward equals and hashCode, so flipping it changes the item's
 * hash while it sits in any hash-based collection.
 */
class LanguageItem(val locale: Locale, var isSelected: Boolean) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is LanguageItem && (this.locale == other.locale) && (this.isSelected == other.isSelected)
        }
    }

    override fun hashCode(): Int {
        var result = locale.hashCode()
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return "LanguageItem(locale=$locale, isSelected=$isSelected)"
    }
}
