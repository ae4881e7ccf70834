/*
 * Holds burn option and service area ids; Moshi supplies its JSON adapter.
 */
package com.calvator.loyalty.reward.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BurnDto(val burnOptionId: Int, val serviceAreaId: Int)
