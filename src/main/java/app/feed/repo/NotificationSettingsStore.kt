/*
 * Contract for reading the notifications setting and saving any preference.
 */
package app.feed.repo

import app.discover.model.Preference

interface NotificationSettingsStore {
    fun getNotificationSetting(): Preference.NotificationsPreference

    fun saveSetting(setting: Preference)
}
