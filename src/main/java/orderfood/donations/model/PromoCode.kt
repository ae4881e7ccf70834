/*
 * Parcelable promo code record; @Parcelize generates the parcel writing and reading from the
 * constructor properties.
 */
package orderfood.donations.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoCode(
    val id: Int,
    val code: String,
    val value: Double,
    val type: String,
    val maxDiscount: Double,
    val minBasketValue: Double,
    val imageUrl: String?,
    val shortDescription: String?,
    val details: PromoCodeDetails?
) : Parcelable
