/*
 * Wraps the response's tile list, which is empty when the tiles key is absent.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetResponse(
    @Json(name = "tiles") val tiles: List<Widget> = emptyList()
)
