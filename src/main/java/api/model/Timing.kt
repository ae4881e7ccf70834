/*
 * Holds a main from/to pair and an extra from/to pair of dates, reports whether either pair has a
 * time other than midnight, and parcels all four as Serializable values in a fixed order.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable
import app.android.isMidnight
import java.util.Date

data class Timing(
    val from: Date,
    val to: Date,
    val extraFrom: Date,
    val extraTo: Date
) : Parcelable {

    val hasExtraDates: Boolean
        get() = !extraFrom.isMidnight() || !extraTo.isMidnight()

    val hasDates: Boolean
        get() = !from.isMidnight() || !to.isMidnight()

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeSerializable(from)
        parcel.writeSerializable(to)
        parcel.writeSerializable(extraFrom)
        parcel.writeSerializable(extraTo)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Timing> = TimingCreator()
    }

}

private class TimingCreator : Parcelable.Creator<Timing> {

    /**
     * Reads in write order; a null or non-Date entry makes the cast throw.
     */
    override fun createFromParcel(parcel: Parcel) = Timing(parcel.readSerializable() as Date, parcel.readSerializable() as Date, parcel.readSerializable() as Date, parcel.readSerializable() as Date)

    override fun newArray(size: Int) = arrayOfNulls<Timing>(size)
}
