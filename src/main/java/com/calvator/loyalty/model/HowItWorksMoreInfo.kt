package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

/**
 * The "how to earn" sheet (title, HTML description, the link text shown under a row, and the points
 * each service earns).
 */
@JsonClass(generateAdapter = true)
data class HowItWorksMoreInfo(
  val title: String,
  val richDescription: String? = null,
  val cta: String,
  val serviceEarning: ServiceEarning? = null
)
