/*
 * Lists the two loyalty tiers, serialized under their own names.
 */
package com.calvator.loyalty.model

import com.squareup.moshi.Json

enum class UserStatus {
    @Json(name = "BASIC") BASIC,
    @Json(name = "GOLD") GOLD
}
