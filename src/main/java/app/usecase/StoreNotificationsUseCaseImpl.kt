/*
 * Saves the alert flag as a notifications preference in the settings store.
 */
package app.usecase

import app.discover.model.Preference
import app.feed.repo.NotificationSettingsStore as SettingsRepository
import timber.log.Timber

class StoreNotificationsUseCaseImpl(
    private val settingsRepository: SettingsRepository
) : StoreNotificationsUseCase {
    override suspend fun run(alert: Boolean) {
        try {
            settingsRepository.saveSetting(Preference.NotificationsPreference(alert))
        } catch (e: Exception) {
            Timber.e(e, "Failed storing notifications settings")
        }
    }
}
