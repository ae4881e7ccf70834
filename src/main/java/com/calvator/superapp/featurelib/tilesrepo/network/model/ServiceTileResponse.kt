/*
 * The top-level tile response for a service area: serviceAreaId is required, while the tile list
 * and metadata default to empty when their keys are absent.
 */
package com.calvator.superapp.featurelib.tilesrepo.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ServiceTileResponse(
  @Json(name = "serviceAreaId")
  public val serviceAreaId: Int,
  @Json(name = "serviceTiles")
  public val serviceTiles: List<ServiceTile> = emptyList(),
  @Json(name = "metadata")
  public val metadata: Map<String, Any?> = emptyMap()
)
