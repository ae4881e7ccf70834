/*
 * Enumerates the supported languages, each pairing a language code with its display name in its
 * own script.
 */
package app.core.response

// Supported languages list
enum class AppLanguage(val languageCode: String, val displayName: String) {
    ENGLISH("en", "English"),
    ARABIC("ar", "العربية"),
    FRENCH("fr", "Français"),
    KURDISH("ckb", "کوردی"),
    URDU("ur", "اُردُو");

    companion object {
        /**
         * Returns a new array on each call, in declaration order, with ENGLISH first.
         */
        fun getAll(): Array<AppLanguage> = values()
    }
}
