/*
 * Immutable JSON model of three required strings: title, richDescription and cta.
 */
package com.calvator.loyalty.recommendations.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HowToUnlockOffer(
        val title: String,
        val richDescription: String,
        val cta: String
)
