/*
 * Holds a tile's title, image URL and link as read from JSON, and every field is nullable, so
 * absent keys become null.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResourceData(
        @Json(name = "title")
        public val title: String?,
        @Json(name = "imageUrl")
        public val imageUrl: String?,
        @Json(name = "link")
        public val link: String?
)
