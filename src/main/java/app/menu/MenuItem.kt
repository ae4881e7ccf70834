/*
 * Parcels a menu item with its price, options, promotion, restaurant, timing and sub-groups, most
 * of them optional. Nullable strings rely on writeString's own null handling. Nullable objects,
 * lists and the Boolean are guarded by presence flags that writeToParcel writes and
 * createFromParcel tests in the same order. Each list also writes its size after the flag.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import api.model.OptionTotal
import api.model.Price
import api.model.Promotion
import api.model.Timing

data class MenuItem(
    val id: Int,
    val item: String,
    val itemLocalized: String,
    val description: String,
    val descriptionLocalized: String?,
    val price: Price,
    val imageUrl: String?,
    val options: List<OptionTotal>?,
    val result: MenuItemOptions?,
    val promotion: Promotion?,
    val link: String?,
    val restaurant: Restaurant?,
    val active: Boolean? = null,
    val groups: List<MenuItemGroup>? = null,
    val timing: Timing?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(item)
        writeString(itemLocalized)
        writeString(description)
        writeString(descriptionLocalized)
        // Price is required and has no flag, so the reader passes it straight to Price.CREATOR.
        price.writeToParcel(this, 0)
        writeString(imageUrl)
        // Each nullable value is preceded by a 1/0 presence flag.
        options?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { o -> o.writeToParcel(this, 0) }
        } ?: writeInt(0)
        result?.let { writeInt(1); it.writeToParcel(this, 0) } ?: writeInt(0)
        promotion?.let { writeInt(1); it.writeToParcel(this, 0) } ?: writeInt(0)
        writeString(link)
        restaurant?.let { writeInt(1); it.writeToParcel(this, 0) } ?: writeInt(0)
        // The nullable Boolean uses two ints, flag 1 and then 1 or 0 for true or false, while null
        // writes a single 0.
        active?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
        groups?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { g -> g.writeToParcel(this, 0) }
        } ?: writeInt(0)
        // Timing is the last value written, so both methods end here, keeping any later reads from
        // the same Parcel aligned.
        timing?.let { writeInt(1); it.writeToParcel(this, 0) } ?: writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        override fun createFromParcel(parcel: Parcel): MenuItem = with(parcel) {
            // Each readInt() != 0 consumes the flag before its value. An empty options list writes
            // 1 and then 0 and comes back empty, while null writes only 0 and comes back null.
            MenuItem(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                Price.CREATOR.createFromParcel(this),
                readString(),
                if (readInt() != 0) MutableList(readInt()) { OptionTotal.CREATOR.createFromParcel(this) } else null,
                if (readInt() != 0) MenuItemOptions.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) Promotion.CREATOR.createFromParcel(this) else null,
                readString(),
                if (readInt() != 0) Restaurant.CREATOR.createFromParcel(this) else null,
                if (readInt() != 0) readInt() != 0 else null,
                if (readInt() != 0) MutableList(readInt()) { MenuItemGroup.CREATOR.createFromParcel(this) } else null,
                if (readInt() != 0) Timing.CREATOR.createFromParcel(this) else null
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> = arrayOfNulls(size)
    }
}
