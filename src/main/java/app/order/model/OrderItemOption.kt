/*
 * Holds a chosen item option with its price and an optional menu Option. It copies itself through
 * a Parcel by nesting the Price and Option writers inside its own field sequence.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.Option
import api.model.Price

data class OrderItemOption(
    val id: Int,
    val name: String,
    val nameLocalized: String,
    val price: Price,
    val menuOption: Option?
) : Parcelable {

    /**
     * Price is read with no flag because it is never null. menuOption is preceded by an int flag,
     * read first, so 0 yields null without consuming any Option data.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        Price.CREATOR.createFromParcel(parcel),
        parcel.run { if (readInt() != 0) Option.CREATOR.createFromParcel(this) else null }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(nameLocalized)
        price.writeToParcel(dest, 0)
        // Writes 1 then the Option, or just 0, matching the flag check in the Parcel constructor;
        // without the flag every later read would be misaligned.
        if (menuOption != null) {
            dest.writeInt(1)
            menuOption.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class ItemOptionCreator : Parcelable.Creator<OrderItemOption> {

        override fun createFromParcel(parcel: Parcel): OrderItemOption {
            return OrderItemOption(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItemOption> = ItemOptionCreator()
    }
}
