/*
 * Answers with the stored notification setting's value, so the feed flag follows that setting.
 */
package app.usecase

import app.feed.repo.NotificationSettingsStore as SettingsRepository

class HasFeedUseCaseImpl(
    private val settingsRepository: SettingsRepository
) : HasFeedUseCase {
    override suspend fun run() = settingsRepository.getNotificationSetting().value
}
