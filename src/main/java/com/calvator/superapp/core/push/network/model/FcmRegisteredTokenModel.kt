package com.calvator.superapp.core.push.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A registered FCM token with its device and app details.
 */
@JsonClass(generateAdapter = true)
data class FcmRegisteredTokenModel(
    @Json(name = "os_type")
    val osType: String,

    @Json(name = "app_version")
    val appVersion: String,

    @Json(name = "device_id")
    val deviceId: String,

    @Json(name = "last_updated")
    val lastUpdated: Long,

    @Json(name = "token_type")
    val tokenType: String,

    @Json(name = "summary")
    val summary: String
)
