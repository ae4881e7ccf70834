/*
 * Wraps each type's normal Gson adapter so that reading first buffers the whole value as a
 * JsonElement tree. It then strips one known wrapper key, optionally followed by a "_debug" key,
 * before delegating. Writing passes straight through to the delegate. When the delegate fails on
 * the whole tree, or an array arrives where a non-collection type is expected, the result is null
 * instead of an exception. nullSafe handles JSON null on both paths.
 */
package com.calvator.now.app.network.rest.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * This class unwraps the object wrapped by one of [unwrappedKeys]. For example, there is two server response:
 * `{"data" : {...}}` vs `{...}` and we should be able to handle both objects.
 * Currently, there is three wrapped objects as you can see in [unwrappedKeys].
 */
class ItemTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Matched exactly against the only key, or against the first of two keys.
     */
    val unwrappedKeys = listOf("data", "tags", "cuisines")

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would
        // otherwise use, and reading through it does not recurse back here.
        val delegate = gson.getDelegateAdapter<T>(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegate.write(out, value)
            }

            override fun read(`in`: JsonReader): T? {
                val jsonElement = elementAdapter.read(`in`)

                if (jsonElement.isJsonObject) {
                    val jsonObject = jsonElement.asJsonObject.entrySet()
                    if (jsonObject.size == 1) {
                        // With one entry, for example {"data": {"id": 1}}, the inner {"id": 1}
                        // goes to the delegate, and an exception there is not caught. Any other
                        // single key falls through, and the whole object is parsed.
                        val key = jsonObject.iterator().next().key ?: ""
                        val value = jsonObject.iterator().next().value
                        if (key in unwrappedKeys) {
                            return delegate.fromJsonTree(value)
                        }
                    } else if (jsonObject.size == 2) {
                        // entrySet keeps the JSON order, so the wrapper key must come first and
                        // "_debug" second; {"_debug": …, "data": …} is not unwrapped.
                        val keys = jsonObject.iterator()

                        val rawKey = keys.next().key ?: ""
                        // This comes from a fresh iterator, so it is the first entry's value, the
                        // one stored under rawKey.
                        val value = jsonObject.iterator().next().value
                        val debugKey = keys.next().key ?: ""

                        if (debugKey == "_debug" && rawKey in unwrappedKeys) {
                            return delegate.fromJsonTree(value)
                        }
                    }
                } else if (jsonElement.isJsonArray && !Collection::class.java.isAssignableFrom(type.rawType) && !type.rawType.isArray) {
                    return null
                }
                // Everything not unwrapped above is parsed as it is, and any delegate exception
                // becomes null.
                try {
                    return delegate.fromJsonTree(jsonElement)
                } catch (e: Exception) {
                    return null
                }
            }

        }.nullSafe()
    }
}
