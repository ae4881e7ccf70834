/*
 * Declares the calls the settings screen forwards to its presenter from its rows, push switch and
 * version label.
 */
package app.presentation.settings

import app.presentation.base.Refreshable

interface SettingsPresenterContract : Refreshable<SettingsView> {
  fun setPushNotifications(pushEnabled: Boolean)
  fun openLanguageSettings()
  fun onVersionClicked()
  fun openUrl(url: String)
}
