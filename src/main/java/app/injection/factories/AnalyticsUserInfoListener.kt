/*
 * Copies each user-info value from the repository into the analytics agent until the loop over the
 * channel ends.
 */
package app.injection.factories

import app.analytics.provider.AgentProvider
import app.core.preferences.UserInfoRepository

class AnalyticsUserInfoListener(
        private val analyticsDependencies: AgentProvider,
        private val userInfoRepository: UserInfoRepository
) {

    suspend fun subscribe() {
        val userInfoChannel = userInfoRepository.userInfoChannel
        // The agent is read once, before the loop, so every value goes to that same object.
        val analytics = analyticsDependencies.agent.agent
        // A non-null value sets the user id and nine attributes, with the phone number stored
        // under three names. A null value only calls isEnabled and sets nothing.
        for (userInfo in userInfoChannel) {
            if (userInfo != null) {
                analytics.setUserId(userInfo.id)
                analytics.setAttribute("unique_user_id", userInfo.id)
                analytics.setAttribute("first_name", userInfo.firstName)
                analytics.setAttribute("last_name", userInfo.lastName)
                analytics.setAttribute("user_name", userInfo.name)
                analytics.setAttribute("email", userInfo.email)
                analytics.setAttribute("mobile_number", userInfo.phoneNumber)
                analytics.setAttribute("phone_number", userInfo.phoneNumber)
                analytics.setAttribute("phone", userInfo.phoneNumber)
                analytics.setAttribute("language", userInfo.locale)
            } else {
                analytics.isEnabled()
            }
        }
    }
}
