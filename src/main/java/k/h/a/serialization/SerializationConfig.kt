/*
 * Holds the shared Json setup and a map serializer for string maps with possibly null values.
 * getJson returns one Json instance, built on first call and reused after. The serializers module
 * registers DeviceConfiguration and ServiceConfiguration as SystemConfiguration subtypes for
 * polymorphic encoding.
 */
package k.h.a.serialization

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import velnotec.model.DeviceConfiguration
import velnotec.model.ServiceConfiguration
import velnotec.model.SystemConfiguration

/**
 * Kotlin's lazy defaults to synchronized, so concurrent first calls to getJson still build one
 * instance.
 */
private val lazyJson = lazy {
    kotlinx.serialization.json.Json {
        // JsonConfiguration.Stable (0.20) encoded defaults and allowed structured map keys.
        encodeDefaults = true
        allowStructuredMapKeys = true
        ignoreUnknownKeys = true
        isLenient = true
        allowSpecialFloatingPointValues = true
        // Polymorphic values are written as a two-element array of type name and object instead of
        // a type-key field.
        useArrayPolymorphism = true
        serializersModule = SerializersModule {
            polymorphic(SystemConfiguration::class) {
                subclass(DeviceConfiguration::class, DeviceConfiguration.serializer())
                subclass(ServiceConfiguration::class, ServiceConfiguration.serializer())
            }
        }
    }
}

fun getJson(): kotlinx.serialization.json.Json {
    return lazyJson.value
}

/**
 * The cast lets callers treat the result as Map<String, String>; null values are encoded as empty
 * strings by NullableStringSerializer.
 */
val mapSerializer: KSerializer<Map<String, String>> = MapSerializer(
    String.serializer(),
    NullableStringSerializer
) as KSerializer<Map<String, String>>
