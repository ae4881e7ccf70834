/*
 * Pairs a count with a list of menu item ids, and parcels them as the count, then the list length,
 * then each id.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable

data class MenuItemOptions(
    val count: Int,
    val menuItems: List<Int>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // The length goes ahead of the ids so the reader knows how many ints follow, so ids [4, 9]
        // are written as 2, 4, 9.
        dest.writeInt(menuItems.size)
        menuItems.forEach(dest::writeInt)
    }

    companion object CREATOR : Parcelable.Creator<MenuItemOptions> {
        override fun createFromParcel(parcel: Parcel): MenuItemOptions {
            return MenuItemOptions(
                parcel.readInt(),
                (0 until parcel.readInt()).map { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<MenuItemOptions?> {
            return arrayOfNulls(size)
        }
    }
}
