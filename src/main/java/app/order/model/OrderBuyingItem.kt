/*
 * Lets an ordered item's id, name and count travel inside an Android Parcel. writeToParcel writes
 * the three fields, the Parcel constructor reads them back in the same order, and CREATOR is the
 * entry point the framework calls.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable

data class OrderBuyingItem(
    val id: String,
    val name: String,
    val count: Int
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly (string, string, int). The !! holds because
     * writeToParcel never writes a null string for id or name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(count)
    }

    class BuyingItemCreator : Parcelable.Creator<OrderBuyingItem> {

        override fun createFromParcel(parcel: Parcel): OrderBuyingItem {
            return OrderBuyingItem(parcel)
        }

        override fun newArray(size: Int): Array<OrderBuyingItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderBuyingItem> = BuyingItemCreator()
    }
}
