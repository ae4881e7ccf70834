/*
 * Holds a notification banner read from JSON. All five fields are required and non-null. subtitle
 * and logoUrl map to the JSON keys subTitle and logoURL.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationBanner(
    val bannerId: Int,
    val title: String,
    @Json(name = "subTitle")
    val subtitle: String,
    @Json(name = "logoURL")
    val logoUrl: String,
    val burnOptionId: Int
)
