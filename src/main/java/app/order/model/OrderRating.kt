/*
 * Holds an order's food and captain scores and the relation they refer to, all optional. Each
 * nullable number is parcelled as an int flag followed by the value only when it is present.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable

data class OrderRating(
    val food: Int? = null,
    val captain: Int? = null,
    val relationType: String? = null,
    val relationId: Long? = null
) : Parcelable {

    /**
     * Each run block reads a flag, then a value only if the flag is nonzero. For food=4 and
     * captain=null the parcel begins 1, 4, 0, so no captain value is read and relationType comes
     * next.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() != 0) readInt() else null },
        parcel.run { if (readInt() != 0) readInt() else null },
        parcel.readString(),
        parcel.run { if (readInt() != 0) readLong() else null }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (food != null) {
            dest.writeInt(1)
            dest.writeInt(food)
        } else {
            dest.writeInt(0)
        }
        if (captain != null) {
            dest.writeInt(1)
            dest.writeInt(captain)
        } else {
            dest.writeInt(0)
        }
        // A nullable string needs no flag because writeString records null itself, and readString
        // in the constructor returns it.
        dest.writeString(relationType)
        if (relationId != null) {
            dest.writeInt(1)
            dest.writeLong(relationId)
        } else {
            dest.writeInt(0)
        }
    }

    class RatingCreator : Parcelable.Creator<OrderRating> {
        override fun createFromParcel(parcel: Parcel): OrderRating {
            return OrderRating(parcel)
        }

        override fun newArray(size: Int): Array<OrderRating?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRating> = RatingCreator()
    }
}
