/*
 * Describes a promotion through its percentage, subsidy, cap and texts, and moves it through
 * Android Parcels with a nested creator that reads the fields in exactly the order writeToParcel
 * writes them.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

data class Promotion(
    val active: Boolean,
    val percentage: Int,
    val internalSubsidize: Int,
    val totalPercentage: Int?,
    val cap: Double,
    val text: String,
    val textLocalized: String
) : Parcelable {
    /**
     * Prefers the total when present: totalPercentage 15 with percentage 10 gives 15, and a null
     * total gives 10.
     */
    fun getResolvedPercentage(): Int = totalPercentage ?: percentage

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(percentage)
        parcel.writeInt(internalSubsidize)
        // A null total is written as a single 0, and a value as 1 followed by the value, because
        // the inner writeInt runs before the outer one; the creator reads the flag first to match.
        parcel.writeInt(
            totalPercentage?.let {
                parcel.writeInt(1)
                it
            } ?: 0
        )
        parcel.writeDouble(cap)
        parcel.writeString(text)
        parcel.writeString(textLocalized)
    }

    override fun describeContents() = 0

    private class PromotionCreator : Parcelable.Creator<Promotion> {

        override fun createFromParcel(parcel: Parcel) = Promotion(
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else null,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<Promotion>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = PromotionCreator()
    }

}
