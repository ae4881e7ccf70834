/*
 * Builds key-value stores on the IO dispatcher by wrapping a shared-preferences instance in
 * SharedPreferencesKeyValueDataSource with the shared Moshi parser. get draws its preferences from
 * the MMKV provider, and getLegacy draws them from the legacy provider.
 */
package app.persistence.api

import app.core.json.MoshiJsonParser
import app.persistence.sharedpreferences.MMKVSharedPreferencesProvider
import app.persistence.sharedpreferences.SharedPreferencesKeyValueDataSource
import app.persistence.sharedpreferences.SharedPreferencesProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class KeyValueStoreFactoryImpl(
    private val mmkvSharedPreferencesProvider: MMKVSharedPreferencesProvider,
    private val legacySharedPreferencesProvider: SharedPreferencesProvider,
    private val jsonSerializer: MoshiJsonParser
) : KeyValueStoreFactory {
    /**
     * The provider call runs on Dispatchers.IO, so callers may invoke this from the main thread;
     * each call builds a new data source.
     */
    override suspend fun get(preferenceName: String): KeyValueStore = withContext(Dispatchers.IO) {
        mmkvSharedPreferencesProvider.get(preferenceName).let {
            SharedPreferencesKeyValueDataSource(it, jsonSerializer)
        }
    }

    /**
     * Wraps the preferences the same way as get, differing only in which provider supplies them.
     */
    override suspend fun getLegacy(preferenceName: String): KeyValueStore = withContext(Dispatchers.IO) {
        legacySharedPreferencesProvider.getPreferences(preferenceName).let {
            SharedPreferencesKeyValueDataSource(it, jsonSerializer)
        }
    }
}
