// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves: a fetch brings what FirebaseRemoteConfigStandIn published (nothing unless a test or a run
// publishes), activate applies it, and every other key answers the static default (source
// VALUE_SOURCE_STATIC), which the app treats as "use your own fallback". Tasks are already complete when returned. Written from the app's callers.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import java.util.concurrent.ConcurrentHashMap

class FirebaseRemoteConfig private constructor() {
    @Volatile
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Values on the server (what FirebaseRemoteConfigStandIn publishes) and the last ones fetched. */
    private val server = ConcurrentHashMap<String, String>()
    private val fetched = ConcurrentHashMap<String, String>()
    private val active = ConcurrentHashMap<String, String>()

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> {
        fetched.clear()
        fetched.putAll(server)
        return Tasks.forResult<Void>(null)
    }

    internal fun serverValue(key: String?, value: String?) {
        if (key == null) server.clear() else if (value == null) server.remove(key) else server[key] = value
    }

    /** Makes the last fetched values the active ones; true when that changed anything. */
    fun activate(): Task<Boolean> {
        val changed = active != fetched
        active.clear()
        active.putAll(fetched)
        return Tasks.forResult(changed)
    }

    fun ensureInitialized(): Task<Void> = Tasks.forResult<Void>(null)

    /** Drops fetched and active values and the settings. */
    fun reset(): Task<Void> {
        fetched.clear()
        active.clear()
        settings = FirebaseRemoteConfigSettings.Builder().build()
        return Tasks.forResult<Void>(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult<Void>(null)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue =
        active[key]?.let { FirebaseRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
            ?: FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        private val instances = ConcurrentHashMap<String, FirebaseRemoteConfig>()

        /** The instance of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = getInstance(FirebaseApp.getInstance())

        /** One instance per FirebaseApp. */
        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseRemoteConfig =
            instances.getOrPut(app.name) { FirebaseRemoteConfig() }
    }
}
