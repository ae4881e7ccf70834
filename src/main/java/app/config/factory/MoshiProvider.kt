/*
 * Builds a plain Moshi instance with no custom adapters registered.
 */
package app.config.factory

import com.squareup.moshi.Moshi

object MoshiProvider {
    fun createMoshi(): Moshi {
        return Moshi.Builder().build()
    }
}
