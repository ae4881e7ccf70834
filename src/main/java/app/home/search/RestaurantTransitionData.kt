/*
 * Holds the display strings and flags of a restaurant as a Parcelable, so they can be passed
 * between screens. writeToParcel and createFromParcel must handle the eleven fields in the same
 * order, because a Parcel has no field names and is read back strictly in sequence.
 */
package app.home.search

import android.os.Parcel
import android.os.Parcelable

data class RestaurantTransitionData(
        val etaRange : String,
        val etaUnit :String,
        val name: String,
        val rating : String,
        val dollars : String,
        val minOrder : String,
        val currency: String,
        val cuisines : String,
        val isCurrencyLeftAligned : Boolean,
        val fee : String,
        val nonTrackingDelivery: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. Inserting or reordering
     * a field on only one side shifts every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(etaRange)
            writeString(etaUnit)
            writeString(name)
            writeString(rating)
            writeString(dollars)
            writeString(minOrder)
            writeString(currency)
            writeString(cuisines)
            // Booleans are stored as ints: 1 for true, 0 for false.
            writeInt(if (isCurrencyLeftAligned) 1 else 0)
            writeString(fee)
            writeInt(if (nonTrackingDelivery) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RestaurantTransitionData> {
        /**
         * Reads each value back in write order, and any nonzero int becomes true. The !! calls
         * throw if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): RestaurantTransitionData {
            return parcel.run {
                RestaurantTransitionData(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt() != 0,
                        readString()!!,
                        readInt() != 0)
            }

        }

        override fun newArray(size: Int): Array<RestaurantTransitionData?> {
            return arrayOfNulls(size)
        }
    }
}
