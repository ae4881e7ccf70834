/*
 * Wraps a Moshi instance to turn JSON text into objects and back, building a new adapter on each
 * call from a Java class, a Kotlin class or a Map type.
 */
package app.core.json

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.reflect.KClass

class MoshiJsonParser(val moshi: Moshi) {
    fun <T> fromJson(json: String, type: Class<T>): T? {
        return moshi.adapter(type).fromJson(json)
    }
    fun <T : Any> fromJsonTyped(json: String, type : KClass<T>): T? {
        return fromJson(json, type.java)
    }
    fun <K: Any, V: Any> fromJsonMap(json: String, keyType : KClass<K>, valueType : KClass<V>) : Map<K, V>? {
        // Map<K, V> is erased at runtime, so the key and value classes are joined into a
        // parameterized type for Moshi.
        val type = Types.newParameterizedType(Map::class.java, keyType.java, valueType.java)
        val adapter = moshi.adapter<Map<K,V>>(type)
        return adapter.fromJson(json)
    }
    fun  toJson(obj : Any): String = moshi.adapter(obj.javaClass).toJson(obj)
}
