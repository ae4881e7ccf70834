/*
 * Pairs a comma-separated services string with a points value that is kept as text.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceEarningItem(
  val commaSeparatedServices: String,
  val points: String
)
