/*
 * Describes one service tile from JSON, where only tileId is non-null and metadata is kept as an
 * untyped map with string keys.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ServiceTile(
  @Json(name = "appId")
  public val appId: String?,
  @Json(name = "tileId")
  public val tileId: String,
  @Json(name = "data")
  public val resourceData: ResourceData?,
  @Json(name = "metadata")
  public val metadata: Map<String, Any>?
)
