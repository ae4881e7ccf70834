/*
 * Language entry with display names, locale, direction and a default flag.
 */
package language.model

data class Language(

    val id: Int,
    val name: String?,
    val nameLocalized: String?,
    val locale: String?,
    val direction: String?,
    val isDefault: Boolean
)
