/*
 * Serves feature-flag values from Firebase Remote Config and pushes a few user attributes to
 * Firebase Analytics and to a local key-value cache. load reads only values that came from the
 * remote backend and converts them to the requested type, parsing JSON maps with the lazily
 * obtained Moshi parser. save turns selected attributes into string user properties, sets them on
 * analytics, and queues them to an actor that persists them in order and forces a refresh when any
 * value changed. init sets the fetch interval, starts a refresh, schedules a periodic background
 * refresh and records the build's version code.
 */
package app.experiment.factory

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.bootstrap.config.BuildInfo
import app.core.json.MoshiJsonParser
import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import app.store.LocalStore
import com.calvator.superapp.core.experiment.providers.firebase.RefreshRemoteConfigWorker
import com.calvator.superapp.core.experiment.providers.firebase.RemoteConfigCacheObject
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.tasks.await

class RemoteConfigExperimentProvider(
    private val context: Context,
    private val refreshHelper: RefreshFirebaseRemoteConfigHelper,
    private val buildInfo: BuildInfo,
    private val jsonSerializer: dagger.Lazy<MoshiJsonParser>,
    keyValueDataSource: KeyValueStoreFactory
) : LocalStore {

    /**
     * Created on first access, without synchronization (NONE mode).
     */
    private val remoteConfigLazy = lazy(LazyThreadSafetyMode.NONE) {
        Firebase.remoteConfig(FirebaseApp.getInstance())
    }
    private val analyticsLazy = lazy(LazyThreadSafetyMode.NONE) { Firebase.analytics }
    private val analytics get() = analyticsLazy.value
    private val remoteConfig: FirebaseRemoteConfig get() = remoteConfigLazy.value

    /**
     * Opened on IO only when first awaited (LAZY start); clear and refreshCacheAttributes both
     * read this one store.
     */
    private val dataSource: Deferred<KeyValueStore> = GlobalScope.async(Dispatchers.IO, start = CoroutineStart.LAZY) {
        keyValueDataSource.get("sa_remote_config_provider")
    }

    // Persists attribute updates one after another, in the order they were sent.
    private val updateAttributesCacheChannel = GlobalScope.actor<Map<String, String>>(
        Dispatchers.IO,
        Channel.UNLIMITED,
        CoroutineStart.LAZY
    ) {
        // The actor starts on its first send; its UNLIMITED buffer means trySend in save is not
        // refused for lack of capacity.
        for (attributes in channel) {
            refreshCacheAttributes(attributes)
        }
    }

    override fun clear() {
        // The caller does not wait: inside the coroutine the reset finishes before the forced
        // refresh, and the cached attributes are wiped last.
        GlobalScope.launch {
            remoteConfig.reset().await()
            refreshHelper.refresh(forceRefresh = true)
            dataSource.await().clearAll()
        }
    }

    override suspend fun <T : Any> load(key: String, type: KClass<T>): T? {
        val value = remoteConfig.getValue(key)
        // Default or static values return null, so callers can tell "not set remotely" apart from
        // a local default.
        if (value.source != FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) return null
        @Suppress("UNCHECKED_CAST")
        val valueType: T? = when (type) {
            Boolean::class -> value.asBoolean()
            String::class -> value.asString()
            // Values above Int.MAX_VALUE give null rather than a truncated number, e.g. 3000000000
            // yields null.
            Int::class -> if (value.asLong() <= Integer.MAX_VALUE) value.asLong().toInt() else null
            Long::class -> value.asLong()
            Double::class -> value.asDouble()
            ByteArray::class -> value.asByteArray()
            Map::class -> {
                parseJsonMap(value.asString())
            }
            else -> throw IllegalArgumentException("Type ${type.java.name} is not implemented for key $key")
        } as T?
        return valueType
    }

    override fun save(attributes: Map<String, Any?>) {
        attributes.map { (key, value) ->
            when (key) {
                "email" -> "has_calvator_email" to value.toString().contains("@company.example").toString()
                "android_version_code" -> "android_version_code" to value.toString()
                "gps_service_area_id" -> "gps_service_area_id" to value.toString()
                else -> null
            }
        }.filterNotNull().toMap().takeIf { it.isNotEmpty() }?.let { newAttributes ->
            newAttributes.forEach { (key, value) -> analytics.setUserProperty(key, value) }
            // Analytics properties are set at once, while caching and any forced refresh happen
            // later on the actor.
            updateAttributesCacheChannel.trySend(newAttributes)
        }
    }

    override suspend fun sync() {
        withContext(Dispatchers.IO) {
            // Suspends until Remote Config has loaded its stored values and the helper's refresh
            // has finished.
            remoteConfig.ensureInitialized().await()
            refreshHelper.awaitRefresh()
        }
    }

    private fun parseJsonMap(data: String): Map<String, Any>? {
        val jsonMap = jsonSerializer.get().fromJsonMap(data, String::class, String::class)
        if (jsonMap != null) {
            // For {"a":"1","b":"2"} an Int map is returned, and for {"a":"1","b":"x"} the strings
            // stay. An empty map has no first entry, so it is returned as is.
            val firstEntry = jsonMap.values.firstOrNull()
            // Maps whose values are all numeric are treated as maps of integers.
            return if (firstEntry?.toIntOrNull() != null && jsonMap.values.all { it.toIntOrNull() != null }) {
                jsonMap.mapValues { (_, value) ->
                    value.toInt()
                }
            } else {
                jsonMap
            }
        }
        return null
    }

    fun init() {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = RefreshFirebaseRemoteConfigHelper.fetchIntervalSeconds()
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        GlobalScope.launch(Dispatchers.IO) {
            refreshHelper.refresh()
        }
        scheduleRefreshWorker()
        // Goes through save, so the version code reaches both analytics and the cache.
        save(mapOf("android_version_code" to buildInfo.versionCode))
    }

    private suspend fun refreshCacheAttributes(attributes: Map<String, String>) {
        // If no cached object exists yet, comparison starts from an empty map.
        val cached = dataSource.await().readObject("user_attributes", RemoteConfigCacheObject::class)?.map?.toMutableMap() ?: mutableMapOf()
        // The fold is true if any incoming value differs from the cached one. For example, with
        // {a:1} cached and {a:1,b:2} incoming, b is added and the result is true.
        val changed = attributes.entries.fold(false) { isDirty, entry ->
            val oldValue = cached[entry.key]
            if (oldValue != entry.value) {
                cached[entry.key] = entry.value
                true
            } else {
                isDirty
            }
        }
        // Repeating identical attributes therefore triggers no write and no forced refetch.
        if (changed) {
            dataSource.await().saveObject("user_attributes", RemoteConfigCacheObject(cached))
            refreshHelper.refresh(forceRefresh = true)
        }
    }

    private fun scheduleRefreshWorker() {
        // KEEP leaves an existing schedule as it is, so repeated init calls do not restart the
        // period. The work runs every 6 hours, within a 2-hour flex window, and only when a
        // network is connected.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("RefreshRemoteConfigWorker", ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequest.Builder(
                RefreshRemoteConfigWorker::class.java,
                6, TimeUnit.HOURS,
                2, TimeUnit.HOURS).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
                .build()
        )
    }
}
