/*
 * Parcels a subtitle with a list of price ranges. It writes the subtitle, then the list size, then
 * each range, and the parcel constructor reads them back in the same order.
 */
package delivery.estimate

import android.os.Parcel
import android.os.Parcelable
import api.model.EstimatedPriceRange

data class EstimatedCost(
    val subtitle: String,
    val estimates: MutableList<EstimatedPriceRange>
) : Parcelable {

    /**
     * Reads must mirror writeToParcel exactly, and the !! makes a null subtitle or a null range
     * entry throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        mutableListOf<EstimatedPriceRange>().apply {
            val size = parcel.readInt()
            // Each range is read with this class's class loader.
            repeat(size) { add(parcel.readParcelable(EstimatedCost::class.java.classLoader)!!) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        // The size prefix tells the reader how many entries follow, so an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(estimates.size)
        estimates.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstimatedCost> {
            override fun createFromParcel(parcel: Parcel): EstimatedCost = EstimatedCost(parcel)

            override fun newArray(size: Int): Array<EstimatedCost?> = arrayOfNulls(size)
        }
    }
}
