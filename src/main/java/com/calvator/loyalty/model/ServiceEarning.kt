/*
 * Groups two title strings with a list of ServiceEarningItem entries, which Moshi serializes.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceEarning(
  val servicesTitle: String,
  val pointsTitle: String,
  val serviceEarningItems: List<ServiceEarningItem>
)
