/*
 * Holds two integer ride counts, which Moshi maps from the JSON keys required and completed.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RideDetails(
  @param:Json(name = "required") val required: Int,
  @param:Json(name = "completed") val completed: Int
)
