/*
 * Supplies one shared Json parser, built on first use, that ignores unknown keys, accepts lenient
 * input and special floats.
 */
package app.cache

import kotlinx.serialization.json.Json

object CacheProvider {

    private val cacheLazy: Lazy<Json> = lazy {
        Json { ignoreUnknownKeys = true; isLenient = true; allowSpecialFloatingPointValues = true; useArrayPolymorphism = true }
    }

    val cache: Json by cacheLazy
}
