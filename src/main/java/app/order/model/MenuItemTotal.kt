/*
 * Order line item carried through a Parcel, holding a count, a price, an optional menu item,
 * options, a comment and names. writeToParcel writes nested objects inline through their own
 * writeToParcel, and createFromParcel reads them back through each type's CREATOR in the same
 * sequence, so any reordering breaks decoding.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.Price
import app.menu.MenuItem

data class MenuItemTotal(
    val id: Int,
    val count: Int,
    val price: Price,
    val menuItem: MenuItem? = null,
    val options: List<OrderItemOption>,
    val comment: String?,
    val name: String,
    val nameLocalized: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(count)
        price.writeToParcel(parcel, 0)
        // A 1 or 0 flag comes before the menu item so the reader knows whether one follows.
        if (menuItem != null) {
            writeInt(1)
            menuItem.writeToParcel(parcel, 0)
        } else writeInt(0)
        // Options are count-prefixed: two options write 2 and then each option, and the reader
        // sizes its list by that count and reads exactly two back.
        writeInt(options.size)
        for (o in options) o.writeToParcel(parcel, 0)
        writeString(comment)
        writeString(name)
        writeString(nameLocalized)
    }

    companion object CREATOR : Parcelable.Creator<MenuItemTotal> {
        override fun createFromParcel(parcel: Parcel): MenuItemTotal = with(parcel) {
            val id = readInt()
            val count = readInt()
            val price = Price.CREATOR.createFromParcel(this)
            val menuItem = if (readInt() != 0) MenuItem.CREATOR.createFromParcel(parcel) else null
            val optionCount = readInt()
            val options = ArrayList<OrderItemOption>(optionCount)
            for (i in 0 until optionCount) options.add(OrderItemOption.CREATOR.createFromParcel(parcel))
            val comment = readString()
            // name and nameLocalized must be non-null in the parcel, while comment may be null.
            val name = readString()!!
            val nameLocalized = readString()!!
            MenuItemTotal(
                id, count, price, menuItem, options, comment, name, nameLocalized
            )
        }

        override fun newArray(size: Int): Array<MenuItemTotal?> = Array(size) { null }
    }
}
