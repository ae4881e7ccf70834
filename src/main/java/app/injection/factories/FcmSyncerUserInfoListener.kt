/*
 * Each non-null user-info value sends the device token with that user's id, and each null value
 * deletes the token.
 */
package app.injection.factories

import app.core.preferences.UserInfoRepository
import app.push.fcm.FcmSyncer

class FcmSyncerUserInfoListener(
        private val userInfoRepository: UserInfoRepository,
        private val fcmSyncer: FcmSyncer
) {

    suspend fun subscribe() {
        for (userInfo in userInfoRepository.userInfoChannel) {
            if (userInfo != null) {
                fcmSyncer.sendDeviceTokenToServer(userInfo.id)
            } else {
                fcmSyncer.deleteToken()
            }
        }
    }
}
