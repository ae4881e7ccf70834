/*
 * Lets the presenter push the saved push-notification state into the settings screen.
 */
package app.presentation.settings

import app.presentation.base.BaseView

interface SettingsView : BaseView {
  fun setPushNotificationsChecked(enabled: Boolean)
}
