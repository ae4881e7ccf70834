package app.presenter.mapping

import android.content.Context
import com.calvator.superapp.core.eublock.EuBlockResponse
import com.calvator.superapp.core.lib.s3config.S3Config
import app.bootstrap.ListenerRegistry
import app.core.config.EuBlockDestination
import app.core.config.navigate
import app.s3config.S3ConfigProvider
import superapp.core.eublock.EuBlockDataSource
import superapp.core.eublock.api.ConsumerGateway
import superapp.core.eublock.mapping.toEuBlockResponse
import core.lifecycle.LifecycleEvent
import core.lifecycle.lifecycleEvents
import app.location.LocationSource
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class EuBlockRepository(
    private val context: Context,
    private val consumerGatewayProvider: Provider<ConsumerGateway>,
    private val appLifecycleListener: ListenerRegistry,
    private val keyValueDataSourceFactory: KeyValueStoreFactory,
    private val s3ConfigProvider: S3ConfigProvider,
    private val locationProvider: LocationSource
) : EuBlockDataSource {

    /**
     * Conflated, so a new subscriber gets only the latest status. A null clears it while the app
     * is in the background, so readers wait for the next foreground result.
     */
    private var statusChannel: BroadcastChannel<EuBlockResponse?> = BroadcastChannel(Channel.CONFLATED)

    /**
     * Lazy, so the store is created on the first await rather than at construction.
     */
    private val keyValueStore: Deferred<KeyValueStore> = GlobalScope.async(start = CoroutineStart.LAZY) {
        keyValueDataSourceFactory.get("SuperAppSharedPreferenceKey")
    }

    /**
     * This is the primary entry point for querying euBlock status. Whenever the app is in the foreground, we query status at appropriate times
     * and notify consumers of changes via the statusChannel.
     */
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override suspend fun checkEuBlock(): EuBlockResponse {
        // Suspends until a non-null status is published. Callers arriving after a background event
        // wait for the next foreground resolution.
        return statusChannel
            .asFlow()
            .filterNotNull()
            .first()
    }

    private suspend fun getConfig(): S3Config.EuBlockConfig? {
        return s3ConfigProvider.fetchConfig().regionBlockFlag
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun queryEuBlockStatus(): EuBlockResponse = withContext(Dispatchers.Default) {
        // Try to get last successful response from cache
        val cache = keyValueStore.await()
        val value = cache.readLong(STATUS_LAST_CHECK_KEY, 0L)
        // A stored answer is reused only within 6 hours (21,600,000 ms) of the last check, and
        // only if it was "allowed". Any other status always queries the server again. A missing
        // timestamp defaults to 0, which is always expired.
        if (value + STATUS_CACHE_MILLIS > System.currentTimeMillis()) {
            val lastResponse = cache.readObject(STATUS_KEY, EuBlockResponse::class)
            if (lastResponse != null && lastResponse.status == "allowed") {
                return@withContext lastResponse
            }
        }

        // Otherwise query the server with the last known location and cache its answer.
        val currentLoc = locationProvider.getLastLocation()?.let { "${it.latitude},${it.longitude}" }
        val euBlockResponse = consumerGatewayProvider.get().checkAllowed(currentLoc)
        // Reached only when the query returned, so a failed query leaves the previous cache
        // untouched.
        cache.saveObject(STATUS_KEY, euBlockResponse)
        cache.saveLong(STATUS_LAST_CHECK_KEY, System.currentTimeMillis())
        euBlockResponse
    }

    /**
     * Decides the eublock status to emit through the statusChannel. This depends on the EuBlockConfig and the response or failure from the server,
     * which is queried with a timeout.
     */
    private suspend fun resolveEuBlockStatus(): EuBlockResponse = withContext(Dispatchers.Default) {
        val config = getConfig()

        // If the config is OFF, don't even try pinging backend
        if (config == S3Config.EuBlockConfig.OFF) return@withContext EuBlockResponse(status = "allowed")
        // runCatching also captures the timeout from withTimeout, so a slow server becomes a
        // failed result for toEuBlockResponse.
        val status = runCatching {
            // The 3-second limit covers the cache read and location lookup as well as the network
            // call.
            withTimeout(CONFIG_TIMEOUT_MILLIS) { queryEuBlockStatus() }
        }

        toEuBlockResponse(status, config == S3Config.EuBlockConfig.ENFORCED)
    }

    /**
     * If the config is OFF, an allowed status is published once. Otherwise the status is cleared whenever the app goes to the background
     * and resolved again whenever it comes to the foreground, and published through the statusChannel.
     * Once a blocked status is seen, the eublock screen is opened.
     */
    private suspend fun registerAppLifecycleListener(): Unit = withContext(Dispatchers.Main.immediate) {
        val config = getConfig()
        if (config == S3Config.EuBlockConfig.OFF) {
            statusChannel.send(EuBlockResponse(status = "allowed"))
        } else {
            appLifecycleListener
                .lifecycleEvents
                .transform { lifecycle ->
                    when (lifecycle) {
                        LifecycleEvent.ON_BACKGROUND -> statusChannel.send(null)
                        LifecycleEvent.ON_FOREGROUND -> {
                            val result = resolveEuBlockStatus()
                            emit(result)
                            statusChannel.send(result)
                        }
                        else -> Unit
                    }
                }
                .first { it.status == "blocked" }

            context.navigate(EuBlockDestination)
        }
    }

    init {
        // Runs in GlobalScope, so listening is not tied to any caller's lifetime.
        GlobalScope.launch {
            registerAppLifecycleListener()
        }
    }

    companion object {
        private val CONFIG_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(3)
        private val STATUS_CACHE_MILLIS = TimeUnit.HOURS.toMillis(6)
        private const val STATUS_KEY = "eublock_status"
        private const val STATUS_LAST_CHECK_KEY = "eublock_status_lastcheck"
    }
}
