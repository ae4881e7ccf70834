/*
 * A Parcelable pair of an item name and a count. The parcel holds the name string followed by the
 * count int, and equality and hashing use both fields.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

class OrderItem(val itemName: String, val itemCount: Int) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is OrderItem -> this.itemName == other.itemName && this.itemCount == other.itemCount
            else -> false
        }
    }

    class OrderItemCreator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // The !! throws if the parcel holds a null string where the name should be. The count
            // is read as is, with no range check.
            return OrderItem(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = itemName.hashCode()
        // For example, if the name hashes to 5 and the count is 2, the result is 155 + 2 = 157.
        result = 31 * result + itemCount
        return result
    }

    override fun toString(): String {
        return "OrderItem(itemName=$itemName, itemCount=$itemCount)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(itemName)
        dest.writeInt(itemCount)
    }

    companion object {
        @JvmField
        val CREATOR = OrderItemCreator()
    }
}
