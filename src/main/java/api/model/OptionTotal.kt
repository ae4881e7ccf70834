/*
 * Pairs an Option with a count, an id and a separate Price of its own. The parcel writes two ints,
 * then the outer Price, then the whole Option, and the Option carries its own nested Price.
 * Reading has to follow the same sequence, so adding a field means changing both writeToParcel and
 * createFromParcel together.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The price here is stored separately from option.price, and equality requires both to match.
 */
class OptionTotal(val id: Int, val count: Int, val price: Price, val option: Option) : Parcelable {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is OptionTotal -> this.id == other.id && this.count == other.count && this.price == other.price && this.option == other.option
            else -> false
        }
    }

    class OptionTotalCreator : Parcelable.Creator<OptionTotal> {
        override fun createFromParcel(parcel: Parcel): OptionTotal {
            // The outer Price must be read before the Option, because the Option's bytes,
            // including its inner Price, come after it.
            return OptionTotal(
                parcel.readInt(),
                parcel.readInt(),
                Price.CREATOR.createFromParcel(parcel),
                Option.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OptionTotal?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = id
        // The count is mixed in as a raw int. For example, id 1 with count 3 gives 31 + 3 = 34
        // before the price hash is added.
        result = 31 * result + count
        result = 31 * result + price.hashCode()
        result = 31 * result + option.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionTotal(id=$id, count=$count, price=$price, option=$option)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(count)
        price.writeToParcel(dest, 0)
        option.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = OptionTotalCreator()
    }
}
