/*
 * Lets the presenter ask the screen to apply a locale; restartApp returns the Job that runs that
 * work.
 */
package app.presentation.settings.languages

import app.presentation.base.BaseView
import java.util.Locale
import kotlinx.coroutines.Job

interface LanguagesView : BaseView {
  fun restartApp(locale: Locale): Job
}
