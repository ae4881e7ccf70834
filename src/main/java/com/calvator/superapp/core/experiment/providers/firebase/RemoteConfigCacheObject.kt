/*
 * Wraps a string-to-string map for Moshi JSON under the key "map", empty by default.
 */
package com.calvator.superapp.core.experiment.providers.firebase

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RemoteConfigCacheObject(
    @Json(name = "map") val map: MutableMap<String, String> = mutableMapOf(),
)
