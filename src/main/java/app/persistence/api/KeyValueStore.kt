/*
 * Declares suspending reads and writes of strings, numbers, booleans and objects under string
 * keys; typed reads fall back to a supplied default, and readObject takes the target class.
 */
package app.persistence.api

import kotlin.reflect.KClass

/**
 * A key-value store attached to a specific scope.
 */
interface KeyValueStore {
    suspend fun clearAll()
    suspend fun saveValue(key: String, value: Any)
    suspend fun saveString(key: String, value: String)
    /**
     * With a nullable T, the default may be null, and so may the result.
     */
    suspend fun <T : String?> readStringOrDefault(key: String, default: T): T
    suspend fun readString(key: String): String?
    suspend fun saveLong(key: String, value: Long)
    suspend fun readLong(key: String, default: Long): Long
    suspend fun saveObject(key: String, value: Any)
    suspend fun <T : Any> readObject(key: String, type: KClass<T>): T?
    suspend fun readBoolean(key: String, default: Boolean): Boolean
    suspend fun readInt(key: String, default: Int): Int
    suspend fun remove(key: String)
}
