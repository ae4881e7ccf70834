/*
 * Parcels one menu group and its items. The items are written as a count followed by each item's
 * fields, and the nullable header comes last.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable

data class MenuGroup(
    val id: Int,
    val name: String,
    val nameLocalized: String,
    val items: List<MenuItem>,
    val header: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(nameLocalized)
        writeInt(items.size)
        // Items take no presence flag because the list is non-null; a count of 0 comes back as an
        // empty list.
        items.forEach { it.writeToParcel(this, 0) }
        writeString(header)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MenuGroup> {
        override fun createFromParcel(parcel: Parcel): MenuGroup = with(parcel) {
            // The count read for items sets how many times MenuItem.CREATOR runs; for example, a
            // count of 3 reads three items before header.
            MenuGroup(
                readInt(),
                readString()!!,
                readString()!!,
                MutableList(readInt()) { MenuItem.CREATOR.createFromParcel(this) },
                readString()
            )
        }

        override fun newArray(size: Int): Array<MenuGroup?> = arrayOfNulls(size)
    }
}
