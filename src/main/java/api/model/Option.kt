/*
 * A Parcelable option with an id, a raw item string, a localized item string and a Price. Its
 * parcel holds the id, both strings in order, and then the Price's own layout inline. Equality and
 * hashing cover all four fields, so two options with the same id but different prices are unequal.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

class Option(val id: Int, val item: String, val itemLocalized: String, val price: Price) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Option -> this.id == other.id && this.item == other.item && this.itemLocalized == other.itemLocalized && this.price == other.price
            else -> false
        }
    }

    class OptionCreator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            // The Price is read last with Price's own creator. That matches writeToParcel, which
            // writes it after the two strings.
            return Option(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                Price.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = id
        // This follows the usual 31-multiplier chain. For example, starting from id 2, the step
        // gives 62 plus the item hash.
        result = 31 * result + item.hashCode()
        result = 31 * result + itemLocalized.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String {
        return "Option(id=$id, item=$item, itemLocalized=$itemLocalized, price=$price)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(item)
        dest.writeString(itemLocalized)
        // The nested Price is written in full, with its presence ints for the optional totals,
        // directly after itemLocalized.
        price.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = OptionCreator()
    }
}
