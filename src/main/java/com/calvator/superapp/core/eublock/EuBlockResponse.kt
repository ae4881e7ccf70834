/*
 * JSON model read through Moshi's generated adapter; only status is required.
 */
package com.calvator.superapp.core.eublock

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EuBlockResponse(
    val status: String,
    val reason: String? = null,
    val country: String? = null
)
