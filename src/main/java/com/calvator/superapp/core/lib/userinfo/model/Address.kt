/*
 * Wraps a single required country string read from the JSON key country.
 */
package com.calvator.superapp.core.lib.userinfo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "country")
    val country: String
)
