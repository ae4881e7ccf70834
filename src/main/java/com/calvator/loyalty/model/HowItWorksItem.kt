package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

/**
 * One row of a how-it-works section. A null howItWorksMoreInfo shows no "more info" link.
 */
@JsonClass(generateAdapter = true)
data class HowItWorksItem(
  val description: String,
  val imageUrl: String,
  val howItWorksMoreInfo: HowItWorksMoreInfo? = null
)
