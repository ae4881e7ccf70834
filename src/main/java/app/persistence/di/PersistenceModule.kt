/*
 * Wires persistence by handing back the given factory implementation as the factory interface and
 * by fetching the store from a factory under one fixed name.
 */
package app.persistence.di

import app.persistence.api.KeyValueStore
import app.persistence.api.KeyValueStoreFactory
import app.persistence.api.KeyValueStoreFactoryImpl
import kotlinx.coroutines.runBlocking

class PersistenceModule {
  fun provideSharedPreferencesKeyValueDataSource(
    keyValueDataSourceFactory: KeyValueStoreFactory,
  ): KeyValueStore {
    // The calling thread waits inside runBlocking until the factory lookup returns.
    return runBlocking {
      return@runBlocking keyValueDataSourceFactory.get("SuperAppSharedPreferenceKey")
    }
  }

  fun bindKeyValueDataSourceFactory(
      keyValueDataSourceFactoryImpl: KeyValueStoreFactoryImpl,
  ): KeyValueStoreFactory {
    return keyValueDataSourceFactoryImpl
  }
}
