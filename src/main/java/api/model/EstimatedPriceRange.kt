/*
 * Parcels a low and high price estimate as two doubles, written and read back in the same
 * low-then-high order.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Nothing here checks that low is at most high; the values are stored as given.
 */
class EstimatedPriceRange(
    val low: Double,
    val high: Double
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(low)
        dest.writeDouble(high)
    }

    override fun describeContents(): Int {
        return 0
    }

    class EstimatedPriceRangeCreator : Parcelable.Creator<EstimatedPriceRange> {
        /**
         * Reads must follow writeToParcel's order; swapping them would return low and high
         * reversed.
         */
        override fun createFromParcel(parcel: Parcel): EstimatedPriceRange {
            return EstimatedPriceRange(
                low = parcel.readDouble(),
                high = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<EstimatedPriceRange?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = EstimatedPriceRangeCreator()
    }

    override fun toString(): String {
        return "EstimatedPriceRange(" +
                "low=$low, " +
                "high=$high" +
                ")"
    }

    /**
     * compareTo makes NaN equal to itself and 0.0 differ from -0.0, matching how Double.hashCode
     * treats the same values.
     */
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is EstimatedPriceRange &&
                        this.low.compareTo(other.low) == 0 &&
                        this.high.compareTo(other.high) == 0)
    }

    override fun hashCode(): Int {
        var result = low.hashCode()
        result = 31 * result + high.hashCode()
        return result
    }

}
