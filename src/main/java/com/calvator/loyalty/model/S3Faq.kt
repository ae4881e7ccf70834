/*
 * Pairs a question map with an answer map, both keyed and valued by strings.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class S3Faq(
  val question: Map<String, String>,
  val answer: Map<String, String>
)
