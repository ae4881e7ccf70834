/*
 * Wraps the list of languages, which may be null.
 */
package language.model

data class LanguagesResponse(val languages: List<Language>?)
