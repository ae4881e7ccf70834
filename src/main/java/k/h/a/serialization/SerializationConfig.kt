package k.h.a.serialization

import r.d.a0.d
import r.d.a0.e_2
import r.d.i
import velnotec.model.DeviceConfiguration
import velnotec.model.ServiceConfiguration
import velnotec.model.SystemConfiguration

/**
 * Built once on the first getJson call, and shared by every later caller.
 */
private val lazyJson = lazy {
    r.d.c0.a(
        r.d.c0.d.p.b().copy(
            ignoreUnknownKeys = true,
            isLenient = true,
            serializeSpecialFloatingPointValues = true,
            useArrayPolymorphism = true
        ),
        r.d.d0.d.a {
            // The two subclasses registered here are what polymorphic SystemConfiguration encoding
            // can handle.
            polymorphic(SystemConfiguration::class) {
                subclass(DeviceConfiguration::class, DeviceConfiguration.serializer())
                subclass(ServiceConfiguration::class, ServiceConfiguration.serializer())
            }
        }
    )
}

fun getJson(): r.d.c0.a {
    return lazyJson.value
}

/**
 * Null map values are written as empty strings.
 */
val mapSerializer: i<Map<String, String>> = d.b(
    e_2.s(String.Companion),
    NullableStringSerializer
)
