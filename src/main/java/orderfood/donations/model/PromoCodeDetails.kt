/*
 * Parcelable text details nested in PromoCode, with parcel code generated by @Parcelize.
 */
package orderfood.donations.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromoCodeDetails(
    val name: String,
    val description: String,
    val conditions: List<String>
) : Parcelable
