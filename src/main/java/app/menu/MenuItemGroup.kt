/*
 * Holds one group of menu options, with plain and localized texts and a min/max choice count, and
 * passes it through an Android Parcel. A Parcel carries no field names, so writeToParcel and
 * createFromParcel must keep the same order. The option list travels as a count followed by each
 * Option's own parcel form.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import api.model.Option

data class MenuItemGroup(
    val id: Int,
    val name: String,
    val nameLocalized: String,
    val description: String,
    val descriptionLocalized: String,
    val type: String,
    val min: Int,
    val max: Int,
    val options: List<Option>
): Parcelable {
    /**
     * True only when exactly one option must be picked: min 1 and max 1 give true, while min 0 and
     * max 1 give false.
     */
    val isSingleChoice: Boolean
        get() = min == 1 && max == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(nameLocalized)
        dest.writeString(description)
        dest.writeString(descriptionLocalized)
        dest.writeString(type)
        dest.writeInt(min)
        dest.writeInt(max)
        // The size goes first so that createFromParcel knows how many Option records to read back.
        dest.writeInt(options.size)
        options.forEach {
            it.writeToParcel(dest, 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<MenuItemGroup> {
        override fun createFromParcel(parcel: Parcel): MenuItemGroup {
            return MenuItemGroup(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                (0 until parcel.readInt()).map { Option.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<MenuItemGroup?> {
            return arrayOfNulls(size)
        }
    }
}
