/*
 * Describes one stage of an order's progress: title, subtitle, a weight, a completion amount and
 * an optional message. It is copied through a Parcel field by field.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable

data class OrderStage(
    val title: String,
    val subtitle: String,
    val weight: Float,
    val completion: Float,
    val message: String?
) : Parcelable {

    /**
     * Reads in writeToParcel's order: two strings, two floats, then message. message may come back
     * null, while title and subtitle use !! since they are always written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeFloat(weight)
        dest.writeFloat(completion)
        dest.writeString(message)
    }

    class StageCreator : Parcelable.Creator<OrderStage> {

        override fun createFromParcel(parcel: Parcel): OrderStage {
            return OrderStage(parcel)
        }

        override fun newArray(size: Int): Array<OrderStage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStage> = StageCreator()
    }
}
