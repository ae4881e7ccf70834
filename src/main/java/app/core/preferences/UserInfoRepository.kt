/*
 * Keeps the current user info in a conflated broadcast channel, backed by a key-value store that
 * is opened on an IO coroutine at construction and, when logged in, loaded right away. Each method
 * that touches the store first awaits dataSourceReady. refreshGet returns stored info under a week
 * old, or else fetches from the service and hands the result to onRefreshComplete, which saves it,
 * stamps the time and publishes it; clear removes both keys and publishes null.
 */
package app.core.preferences

import android.util.Log
import app.auth.IdpSession
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import app.userinfo.api.UserInfoService
import com.calvator.superapp.core.lib.userinfo.model.UserInfo
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext

class UserInfoRepository(
    private val userInfoService: UserInfoService,
    private val keyValueFactory: KeyValueStoreFactory,
    private val identityAgent: IdpSession
) {

    /**
     * Only the latest value is kept; valueOrNull stays null until the first send, so null means
     * either not loaded yet or cleared.
     */
    private val userInfoState = ConflatedBroadcastChannel<UserInfo?>()
    private lateinit var dataSource: KeyValueStore
    private val dataSourceReady = CompletableDeferred<Unit>()

    init {
        // dataSource is only assigned inside this coroutine, so clear, onRefreshComplete
        // and refreshGet wait until it is set.
        GlobalScope.launch(Dispatchers.IO) {
            dataSource = keyValueFactory.get("SuperAppSharedPreferenceKey")
            dataSourceReady.complete(Unit)
            if (identityAgent.isLoggedIn) {
                try {
                    // Any failure, including a network error from the fetch, is only logged,
                    // leaving the channel empty.
                    refreshGet()
                } catch (e: Throwable) {
                    Log.e("UserInfoRepository", "Failing loading user info", e)
                }
            }

        }
    }

    fun getCachedUserInfo(): UserInfo? {
        return userInfoState.valueOrNull
    }

    /**
     * Each read opens a new subscription that first receives the latest value, if any; callers
     * must cancel it when done.
     */
    val userInfoChannel: ReceiveChannel<UserInfo?>
        get() = userInfoState.openSubscription()

    suspend fun clear() {
        dataSourceReady.await()
        dataSource.remove("userInfoRepo")
        dataSource.remove("lastUserInfoUpdateTimestamp")
        userInfoState.send(null)
    }

    suspend fun onRefreshComplete(userInfo: UserInfo?) {
        dataSourceReady.await()
        // An unchanged value skips saving, so its timestamp keeps its old time.
        if (getCachedUserInfo() == userInfo) {
            return
        }
        if (userInfo == null) dataSource.remove("userInfoRepo") else dataSource.saveObject("userInfoRepo", userInfo)
        dataSource.saveLong("lastUserInfoUpdateTimestamp", System.currentTimeMillis())
        userInfoState.send(userInfo)
    }

    suspend fun refreshGet(): UserInfo? {
        dataSourceReady.await()
        val userInfo = dataSource.readObject("userInfoRepo", UserInfo::class)
        // A missing timestamp reads as 0, making the age far above the 604,800,000 ms week, so a
        // fetch follows.
        val updateTimeStamp = dataSource.readLong("lastUserInfoUpdateTimestamp", 0)

        // Stored user info is reused for up to a week before fetching it again
        if  (userInfo != null && System.currentTimeMillis() - updateTimeStamp <= 1000 * 60 * 60 * 24 * 7) {
            if (getCachedUserInfo() == userInfo) {
                return userInfo
            }
            userInfoState.send(userInfo)
            return userInfo
        }

        // An exception from fetchUserInfo propagates to the caller and nothing is stored.
        return withContext(Dispatchers.IO) {
            val fetchUserInfo = userInfoService.fetchUserInfo()
            onRefreshComplete(fetchUserInfo)
            return@withContext fetchUserInfo
        }
    }
}
