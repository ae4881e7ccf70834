/*
 * Persists preferences as booleans in PrefsStore, with a fixed key for each preference kind.
 */
package app.feed.repo

import app.discover.model.Preference
import app.storage.PrefsStore

class NotificationSettingsStoreImpl(private val prefManager: PrefsStore) : NotificationSettingsStore {
    override fun getNotificationSetting(): Preference.NotificationsPreference {
        // Defaults to enabled when no value has been saved.
        val notificationEnabled = prefManager.getBoolean("Notifications", true)
        return Preference.NotificationsPreference(notificationEnabled)
    }

    override fun saveSetting(setting: Preference) {
        // Marketing emails are written under their own key, but this class never reads that key
        // back.
        when (setting) {
            is Preference.NotificationsPreference -> prefManager.putBoolean("Notifications", setting.value)
            is Preference.MarketingEmailsPreference -> prefManager.putBoolean("MarketingEmails", setting.value)
        }
    }
}
