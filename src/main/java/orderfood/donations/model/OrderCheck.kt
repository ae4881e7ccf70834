/*
 * Carries whether the basket can be ordered and the reason if not, written to and read from a
 * Parcel by hand.
 */
package orderfood.donations.model

import android.os.Parcel
import android.os.Parcelable

data class OrderCheck(
    val availableToOrder: Boolean,
    val unavailableReason: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The boolean goes out as an int (1 for true, 0 for false) followed by the reason, and
     * createFromParcel must read them back in this order.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (availableToOrder) 1 else 0)
        parcel.writeString(unavailableReason)
    }

    companion object CREATOR : Parcelable.Creator<OrderCheck> {
        override fun createFromParcel(parcel: Parcel): OrderCheck {
            // Any nonzero int reads back as true, and the reason string must not be null.
            return OrderCheck(parcel.readInt() != 0, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderCheck?> {
            return arrayOfNulls(size)
        }
    }
}
