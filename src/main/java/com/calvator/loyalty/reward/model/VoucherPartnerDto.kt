/*
 * Holds a voucher partner's details as read from JSON. Every field is a nullable string, so any
 * key may be null or missing. Each @Json name is the same as its property name.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoucherPartnerDto(

        @Json(name = "partnerName")
        val partnerName: String?,

        @Json(name = "logoUrl")
        val logoUrl: String?,

        @Json(name = "webPageUrl")
        val webPageUrl: String?,

        @Json(name = "appIdentifier")
        val appIdentifier: String?,

        @Json(name = "callToActionText")
        val callToActionText: String?)
