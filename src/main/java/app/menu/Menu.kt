/*
 * Parcels a menu with its groups. The currency is written as a nested Parcelable, the groups as a
 * count followed by each group's own fields, and active as an int flag.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import payment.Currency

data class Menu(
    val id: Int,
    val currency: Currency,
    val groups: List<MenuGroup>,
    val active: Boolean
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeParcelable(currency, flags)
        writeInt(groups.size)
        // Groups are written inline with no class tag, so createFromParcel rebuilds them directly
        // through MenuGroup.CREATOR.
        groups.forEach { it.writeToParcel(this, 0) }
        writeInt(if (active) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Menu> {
        override fun createFromParcel(parcel: Parcel): Menu = with(parcel) {
            Menu(
                readInt(),
                readParcelable(Menu::class.java.classLoader)!!,
                MutableList(readInt()) { MenuGroup.CREATOR.createFromParcel(this) },
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Menu?> = arrayOfNulls(size)
    }
}
