/*
 * Builds a new SettingsFragment with no arguments for callers that open the screen.
 */
package app.presentation.settings

object SettingsFragmentFactory {

  fun createFragment(): SettingsFragment {
    return SettingsFragment()
  }

}
