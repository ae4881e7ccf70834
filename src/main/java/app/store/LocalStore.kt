/*
 * Key-value store with suspending typed load and sync, plus non-suspending save and clear.
 */
package app.store

import kotlin.reflect.KClass

interface LocalStore {
    suspend fun <T : Any> load(key: String, type: KClass<T>): T?

    fun save(map: Map<String, Any?>)

    fun clear()

    suspend fun sync()

    companion object
}
