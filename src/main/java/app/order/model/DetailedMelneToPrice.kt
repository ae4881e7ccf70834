/*
 * Price breakdown that travels through a Parcel, with each nullable field encoded as an int flag
 * (1 or 0) followed by the value only when the flag is 1. createFromParcel reads flags and values
 * back in the same order, so writer and reader must change together.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.EstimatedPriceRange

data class DetailedMelneToPrice(
    var total: Double,
    val deliveryFee: Double?,
    val captainPaid: Double?,
    val estimatedDeliveryFee: EstimatedPriceRange?,
    val estimatedOrderValue: EstimatedPriceRange?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(total)
        if (deliveryFee != null) {
            writeInt(1)
            writeDouble(deliveryFee)
        } else writeInt(0)
        if (captainPaid != null) {
            writeInt(1)
            writeDouble(captainPaid)
        } else writeInt(0)
        if (estimatedDeliveryFee != null) {
            writeInt(1)
            // The range is written inline without its class name, so the reader calls
            // EstimatedPriceRange.CREATOR directly rather than readParcelable.
            estimatedDeliveryFee.writeToParcel(this, 0)
        } else writeInt(0)
        if (estimatedOrderValue != null) {
            writeInt(1)
            estimatedOrderValue.writeToParcel(this, 0)
        } else writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DetailedMelneToPrice> {
        /**
         * Flags follow total in field order, and any nonzero flag counts as present: flags 0,1,0,1
         * give a null deliveryFee, a captainPaid double, a null estimatedDeliveryFee and an
         * estimatedOrderValue range.
         */
        override fun createFromParcel(parcel: Parcel) = DetailedMelneToPrice(
            parcel.readDouble(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) EstimatedPriceRange.CREATOR.createFromParcel(
                parcel
            ) else null,
            if (parcel.readInt() != 0) EstimatedPriceRange.CREATOR.createFromParcel(
                parcel
            ) else null
        )

        override fun newArray(size: Int): Array<DetailedMelneToPrice?> = Array(size) { null }
    }
}
