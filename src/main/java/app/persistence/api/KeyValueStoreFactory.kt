package app.persistence.api

/**
 * Factory which creates the key-value stores with various storage engines.
 */
interface KeyValueStoreFactory {
    /**
     * Returns the store named preferenceName; may suspend while storage is opened.
     */
    suspend fun get(preferenceName: String): KeyValueStore

    /**
     * Retrieves an instance of KeyValueStore backed by the legacy shared preferences.
     */
    suspend fun getLegacy(preferenceName: String): KeyValueStore
}
