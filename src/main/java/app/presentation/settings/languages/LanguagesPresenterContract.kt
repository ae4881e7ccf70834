/*
 * Declares the action the language screen forwards to its presenter once the user confirms a new
 * locale.
 */
package app.presentation.settings.languages

import app.presentation.base.Refreshable
import java.util.Locale

interface LanguagesPresenterContract : Refreshable<LanguagesView> {
  fun changeLanguage(locale: Locale)
}
