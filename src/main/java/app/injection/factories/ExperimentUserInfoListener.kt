/*
 * Mirrors user info into a LocalStore for experiments, one value from the repository's channel at
 * a time.
 */
package app.injection.factories

import app.core.preferences.UserInfoRepository
import app.store.LocalStore

class ExperimentUserInfoListener(
        private val experimentProvider: LocalStore,
        private val userInfoRepository: UserInfoRepository
) {

    suspend fun subscribe() {
        for (userInfo in userInfoRepository.userInfoChannel) {
            if (userInfo == null) {
                // A null value removes what was stored.
                experimentProvider.clear()
            } else {
                // Seven fields are saved. Unlike the analytics listener, the id is stored as
                // "user_id" and the phone only under "mobile_number".
                experimentProvider.save(mapOf(
                        "user_id" to userInfo.id,
                        "first_name" to userInfo.firstName,
                        "last_name" to userInfo.lastName,
                        "name" to userInfo.name,
                        "email" to userInfo.email,
                        "mobile_number" to userInfo.phoneNumber,
                        "language" to userInfo.locale
                ))
            }
        }
    }
}
