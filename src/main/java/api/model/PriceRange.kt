/*
 * Carries an average price with a range label for Android Parcels; the creator rebuilds it by
 * reading the double and then the string, the same order writeToParcel writes them, so both sides
 * must change together.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

data class PriceRange(
        val average: Double,
        val range: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeDouble(average)
        parcel.writeString(range)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PriceRange> = PriceRangeCreator()
    }

}

private class PriceRangeCreator : Parcelable.Creator<PriceRange> {

    override fun createFromParcel(parcel: Parcel) = PriceRange(parcel.readDouble(), parcel.readString()!!)

    override fun newArray(size: Int) = arrayOfNulls<PriceRange>(size)
}
