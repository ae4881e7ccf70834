package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

/**
 * The how-it-works translations body, one text and item list for the basic program and one for
 * Gold.
 */
@JsonClass(generateAdapter = true)
data class HowItWorksJsonModel(
  val basicDescription: String,
  val basicHowItWorks: List<HowItWorksItem> = emptyList(),
  val goldDescription: String,
  val goldHowItWorks: List<HowItWorksItem> = emptyList()
)
