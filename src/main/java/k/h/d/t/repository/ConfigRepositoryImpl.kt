/*
 * Holds app configuration behind the AuthRepository interface. An in-memory info config is guarded
 * by a mutex, a format config is persisted as JSON in preferences, and a store category is
 * persisted by its key. The format config is loaded once at construction and rewritten only when a
 * differing value is saved.
 */
package k.h.d.t.repository

import app.cache.inject.AuthRepository
import app.storage.PrefsStore
import app.order.types.StoreCategory
import app.order.config.OrderFormatConfig as Config
import app.order.config.Formats
import app.order.config.InfoConfig
import app.order.config.OrdersConfig
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ConfigRepositoryImpl(
    private val prefManager: PrefsStore,
    private val gson: Gson
) : AuthRepository {

    private var toolsConfig: InfoConfig? = null

    /**
     * Any parse failure or null parse result falls back to DEFAULT_CONFIG, so config is never
     * null.
     */
    private var config: Config = try {
        gson.fromJson(prefManager.getString(CACHED_CONFIG, ""), Config::class.java)
    } catch (e: Throwable) {
        null
    } ?: DEFAULT_CONFIG


    /**
     * The mutex guards only toolsConfig, and config and preference access take no lock.
     */
    private val mutex = Mutex()

    override suspend fun fetchUser(): InfoConfig? {
        mutex.withLock {
            return toolsConfig
        }
    }

    override fun setSettings(value: StoreCategory?) {
        prefManager.putString(CACHED_BUSINESS_TYPE, value?.key)
    }

    override suspend fun updateUser(value: InfoConfig?){
        mutex.withLock {
            this.toolsConfig = value
        }
    }

    override fun setSession(config: Config?) {
        // A null config is ignored, leaving the current one in place.
        config ?: return
        Timber.i("Save config")
        // The equality check skips the preference write when the new config matches the current
        // one.
        if (config.equals(this.config).not()) {
            this.config = config
            prefManager.putString(
                CACHED_CONFIG,
                gson.toJson(this.config, Config::class.java)
            )
            Timber.i("Config is saved")
        }
    }

    override fun getSettings(): StoreCategory {
        // A null parse result falls back to FOOD.
        return StoreCategory.parse(prefManager.getString(CACHED_BUSINESS_TYPE, null)) ?: DEFAULT_BUSINESS_TYPE
    }

    override fun getSession(): Config = config


    companion object {
        private const val CACHED_CONFIG = "ConfigRepository.CACHED_CONFIG"
        private const val CACHED_BUSINESS_TYPE = "ConfigRepository.CACHED_BUSINESS_TYPE"
        private val DEFAULT_BUSINESS_TYPE = StoreCategory.FOOD
        private val DEFAULT_CONFIG =  Config(
            ordersConfig = OrdersConfig(maxTakeAwayOrdersPerSlot = 10, maxUpcomingOrdersTakeAway = 10, maxUpcomingOrdersDelivery = 20),
            formats = Formats(decimalPoint = ".", thousandsSeparator = ",")
        )

    }
}
