/*
 * Holds a user's loyalty state decoded from JSON: points, tier, expiry data, ride details and
 * flags, each property bound to its JSON key by @Json.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys take these defaults, but an explicit JSON null still reaches nullable properties, so
 * description can be null.
 */
@JsonClass(generateAdapter = true)
data class UserLoyaltyStatus(
        @Json(name = "points") val points: Int = 0,
        @Json(name = "status") val status: UserStatus = UserStatus.BASIC,
        @Json(name = "statusMessage") val description: String? = "",
        @Json(name = "pointsExpiringInNextPeriod") val pointsExpiringInNextPeriod: Int? = 0,
        @Json(name = "pointsExpiryDate") val pointsExpiryDate: Long? = null,
        @Json(name = "expiryDateInEpoch") val expiryDateInEpoch: Long = 0,
        @Json(name = "expiryDate") val expiryDate: String? = null,
        @Json(name = "rideDetails") val rideDetails: RideDetails? = null,
        @Json(name = "goldEnabled") val goldEnabled: Boolean = false,
        @Json(name = "notificationCount") val notificationCount: Int = 0
)
