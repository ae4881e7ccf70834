/*
 * Keeps the server's copy of this device's Firebase push token current, uploading it only when it
 * differs from the last token uploaded. sendDeviceTokenToServer reads the live token and compares
 * it with one cached in a key-value store. After a successful upload it caches the new token, and
 * deleteToken clears that cache. The store, device id and crash reporters are created lazily on
 * first use, and upload failures go to the crash reporters instead of being thrown.
 */
package app.push.fcm

import android.content.Context
import android.provider.Settings
import k.h.p.c.analytics.CrashReporter
import app.analytics.provider.AgentProvider
import app.bootstrap.config.ApplicationConfig
import app.core.network.token.TokenApi
import app.network.retry.executeWithRetry
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import com.calvator.superapp.core.push.network.model.FcmUpdateTokenModel
import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Locale
import dagger.Lazy

private const val FCM_SYNCER_FILE_NAME = "FCM_SYNCER_FILE"
private const val FCM_SYNCER_TOKEN_KEY = "FCM_SYNCER_TOKEN_KEY"
private const val FCM_SYNCER_TAG = "FCM_SYNCER"
private const val PLATFORM = "Android"
private const val PUSH_CHANNEL = "fcm"
private const val MAX_RETRIES = 3
private const val MIN_BACKOFF = 500L
private const val MAX_BACKOFF = 2000L

class FcmSyncer(
    context: Context,
    appConfig: ApplicationConfig,
    private val fcmSyncService: TokenApi,
    private val analyticsDependencies: Lazy<AgentProvider>,
    private val dataSourceFactory: KeyValueStoreFactory
) {

    /**
     * Started lazily, so the store file is opened by the first await and then shared by every
     * later call.
     */
    private val tokenStore : Deferred<KeyValueStore> = GlobalScope.async(start = CoroutineStart.LAZY) {
        dataSourceFactory.get(FCM_SYNCER_FILE_NAME)
    }

    private val clientId: String = appConfig.buildInfo.versionName
    private val deviceId: String by lazy {
        // Upper-casing with Locale.US keeps the id the same whatever the device language.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).toUpperCase(Locale.US)
    }

    private val analyticsSinks: Set<CrashReporter> by lazy {
        analyticsDependencies.get().agent.crashReporters
    }

    /**
     * Clearing the cached token stops the next sendDeviceTokenToServer from matching it, so that
     * call uploads again.
     */
    suspend fun deleteToken() = withContext(Dispatchers.IO) {
        val dataSources = tokenStore.await()
        dataSources.remove(FCM_SYNCER_TOKEN_KEY)
    }

    suspend fun getFcmToken(): String {
        return FirebaseInstanceId.getInstance().instanceId.await().token
    }

    private fun logError(e: Exception) {
        // Each reporter gets the error wrapped in a Throwable whose message is the tag.
        analyticsSinks.forEach { it.recordException(Throwable(FCM_SYNCER_TAG, e)) }
    }

    suspend fun sendDeviceTokenToServer(zip: String) = withContext(Dispatchers.IO) {
        try {
            // The whole read, compare and upload block is what gets retried, using the retry count
            // and backoff bounds from the constants above.
            executeWithRetry(MAX_RETRIES, MIN_BACKOFF, MAX_BACKOFF) tryHeart@{
                val currentToken = getFcmToken()
                val existingToken = tokenStore.await().readString(FCM_SYNCER_TOKEN_KEY)
                // The server already has this token.
                if (existingToken == currentToken) {
                    return@tryHeart
                }
                val requestModel = FcmUpdateTokenModel(PLATFORM, clientId, currentToken)
                fcmSyncService.updateDeviceToken(deviceId, PUSH_CHANNEL, zip, requestModel)
                // Saved only after updateDeviceToken returns, so a failed upload leaves the old
                // value and a later call tries again.
                tokenStore.await().saveString(FCM_SYNCER_TOKEN_KEY , currentToken)
            }
        } catch (e: Exception) {
            logError(e)
        }
    }
}
