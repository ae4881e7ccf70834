/*
 * Models one reward redemption option decoded with Moshi. Several JSON keys map onto differently
 * named properties, for example order to position, points to pointsRequired and logoUrl to
 * logoImageUrl. Sorting a list of options orders them by position.
 */
package com.calvator.loyalty.reward.model

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BurnOption(val id: Int,
                      val name: String,
                      val description: String,
                      val richDescription: String?,
                      @Json(name = "order") val position: Int,
                      @Json(name = "points") val pointsRequired: Int,
                      @Json(name = "goldExclusive") val isGoldExclusive: Boolean,
                      @Json(name = "voucher") val isVoucher: Boolean? = false,
                      val imageUrl: String? = null,
                      @Json(name = "logoUrl") val logoImageUrl: String? = null,
                      val partnerName: String? = null,
                      val type : BurnOptionType? = null) : Serializable, Comparable<BurnOption> {

    /**
     * Set once from richDescription at construction. Because it sits in the class body, data-class
     * equals, hashCode and toString ignore it.
     */
    val hasRichDescription = this.richDescription != null

    /**
     * Options with equal position compare as 0, so a stable sort keeps their incoming order.
     */
    override fun compareTo(other: BurnOption): Int = this.position.compareTo(other.position)
}
