/*
 * Parcelable inputs for the held-amount sheet: estimated cost options, the range to preselect, the
 * currency and an optional minimum amount.
 */
package k.h.n.e.common.heldamount

import android.os.Parcelable
import api.model.EstimatedPriceRange
import delivery.estimate.EstimatedCost
import payment.Currency
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
	val estimatedCost: EstimatedCost,
	val heldAmount: EstimatedPriceRange?,
	val currency: Currency,
	val minHeldAmount: Double?
) : Parcelable
