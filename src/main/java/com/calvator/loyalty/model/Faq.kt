package com.calvator.loyalty.model

/**
 * One question and its answer, already localized by FaqRepository from an S3Faq.
 */
data class Faq(
  val question: String,
  val answer: String
)
