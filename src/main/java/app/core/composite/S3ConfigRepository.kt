/*
 * Serves an S3Config from an in-memory cache that is loaded once from a key-value store and
 * refreshed from the network in the background once it is a day old. fetchConfig reads the
 * volatile cache, or loads it from the store under fetchMutex. It may then launch a refresh that
 * writes both the cache and the store under refreshMutex. Callers get the cached value at once,
 * and a refresh only affects later calls.
 */
package app.core.composite

import app.core.binding.S3ConfigApi
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import app.s3config.S3ConfigProvider
import com.calvator.superapp.core.lib.s3config.S3Config
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class S3ConfigRepository(
    private val s3GatewayProvider: Provider<S3ConfigApi>,
    private val keyValueDataSourceFactory: KeyValueStoreFactory
) : S3ConfigProvider {
    override suspend fun fetchConfig(): S3Config {
        val cache = cache ?: fetchCacheFromStore()
        // The refresh is fire-and-forget, so a first call with nothing stored returns the default
        // config even if the network fetch later succeeds.
        refreshCacheFromNetwork(cache)
        return cache.config
    }

    suspend fun getPreferenceStore(): KeyValueStore {
        return keyValueDataSourceFactory.get("SuperAppSharedPreferenceKey")
    }

    // region Cache
    private data class Cache(val config: S3Config, val lastUpdated: Long) {
        /**
         * A lastUpdated of -1, used when no config or no readable timestamp was stored, always
         * counts as expired.
         */
        val isExpired: Boolean
            get() = lastUpdated <= 0 || System.currentTimeMillis() - lastUpdated >= TTL_MILLIS

        private companion object {
            val TTL_MILLIS = TimeUnit.DAYS.toMillis(1).toInt()
        }
    }

    private val fetchMutex = Mutex()
    private val refreshMutex = Mutex()

    @Volatile
    private var cache: Cache? = null

    private fun refreshCacheFromNetwork(oldCache: Cache?) {
        if (oldCache != null && !oldCache.isExpired) {
            return
        }
        // Skips launching while a refresh runs; the check is not atomic, so a second launch can
        // still queue on the mutex and is then caught by the check inside.
        if (refreshMutex.isLocked) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            refreshMutex.withLock {
                // Another refresh already replaced the cache with a valid one
                if (cache !== oldCache && cache?.isExpired == false) {
                    return@launch
                }
                val config = try {
                    s3GatewayProvider.get().fetchConfig()
                } catch (exception: Exception) {
                    // A failed fetch leaves the old cache and its timestamp untouched, so the next
                    // fetchConfig call tries again.
                    return@launch
                }
                val lastUpdated = System.currentTimeMillis()
                cache = Cache(config, lastUpdated)
                val store = getPreferenceStore()
                store.saveObject("s3config_data", config)
                store.saveLong("s3config_last_updated", lastUpdated)
            }
        }
    }

    private suspend fun fetchCacheFromStore(): Cache = fetchMutex.withLock {
        // Rechecks after taking the lock so that concurrent first callers read the store only
        // once.
        if (cache != null) return cache!!
        return withContext(Dispatchers.IO) {
            val store = getPreferenceStore()
            val config =
                store.readObject("s3config_data", S3Config::class)
            val cache = if (config == null) {
                Cache(S3Config.getDefaultConfig(), -1)
            } else {
                var lastUpdated: Long = -1
                try {
                    lastUpdated = store.readLong("s3config_last_updated", -1)
                } catch (e: ClassCastException) {
                    // Stored timestamp has an unexpected type; drop it
                    store.remove("s3config_last_updated")
                }
                Cache(config, lastUpdated)
            }
            this@S3ConfigRepository.cache = cache
            cache
        }
    }
    // endregion
}
