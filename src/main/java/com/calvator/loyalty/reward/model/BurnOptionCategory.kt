/*
 * Models a titled group of burn options together with its call-to-action, error and success texts.
 * Categories sort by order.
 */
package com.calvator.loyalty.reward.model

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BurnOptionCategory(val name: String,
                              val callToActionText: String,
                              val description: String,
                              val order: Int,
                              val errorMessage: String,
                              val errorTitle: String,
                              val successTitle: String,
                              val successMessage: String,
                              val burnOptions: List<BurnOption>) : Serializable, Comparable<BurnOptionCategory> {

    /**
     * Only the category is ordered here; its burnOptions list keeps whatever order it was given.
     */
    override fun compareTo(other: BurnOptionCategory): Int = this.order.compareTo(other.order)
}
