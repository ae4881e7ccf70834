/*
 * Holds a low and high delivery-time pair, formats it for display, and parcels it as two ints, low
 * then high.
 */
package delivery.estimate

import android.os.Parcel
import android.os.Parcelable

data class EstimatedDeliveryTimeRange(
    val low: Int,
    val high: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * Equal bounds collapse to one number. With unit "min", 20 and 30 give "20 - 30 min" and 20
     * and 20 give "20 min". Low above high prints as given.
     */
    fun formatWithUnit(timeUnitText: String) =
            if (low != high) {
                "$low - $high $timeUnitText"
            }else{
                "$low $timeUnitText"
            }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(low)
        parcel.writeInt(high)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the JVM static field that name, which the Parcelable
     * framework expects.
     */
    companion object CREATOR : Parcelable.Creator<EstimatedDeliveryTimeRange> {
        override fun createFromParcel(parcel: Parcel): EstimatedDeliveryTimeRange {
            return EstimatedDeliveryTimeRange(parcel)
        }

        override fun newArray(size: Int): Array<EstimatedDeliveryTimeRange?> {
            return arrayOfNulls(size)
        }
    }
}
