package com.calvator.superapp.core.push.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * FCM token update payload.
 */
@JsonClass(generateAdapter = true)
data class FcmUpdateTokenModel(
    @Json(name = "os_type")
    val osType: String,

    @Json(name = "app_version")
    val appVersion: String,

    @Json(name = "token_value")
    val fcmToken: String,

    @Json(name = "summary")
    val summary: String = "fcm_token_update",
)
