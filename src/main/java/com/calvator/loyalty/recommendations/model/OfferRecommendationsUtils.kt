/*
 * Copies a string map into a new mutable HashMap, exposed to Java as OfferRecommendationsKt.
 */
@file:JvmName("OfferRecommendationsKt")

package com.calvator.loyalty.recommendations.model

fun Map<String, String>.asHashMap() = HashMap<String, String>().apply { putAll(this@asHashMap) }
