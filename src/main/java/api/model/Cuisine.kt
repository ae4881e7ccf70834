/*
 * Holds a cuisine's id, names, image URL and link, and carries them through Parcels; imageUrl has
 * no getter here but is still parceled.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

data class Cuisine constructor(
    private val id: Int,
    private val name: String,
    private val nameLocalized: String,
    private val imageUrl: String?,
    private val link: String?
) : Parcelable {

    /**
     * Builds a cuisine from an id alone and sets every string field to "", including the nullable
     * ones.
     */
    constructor(id: Int): this(id,"", "", "", "")

    fun getId(): Int{
        return id
    }

    fun getLink(): String? {
        return link
    }

    fun getName(): String {
        return name
    }

    fun getNameLocalized(): String {
        return nameLocalized
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameLocalized)
        parcel.writeString(imageUrl)
        parcel.writeString(link)
    }



    companion object CREATOR : Parcelable.Creator<Cuisine> {
        override fun createFromParcel(parcel: Parcel): Cuisine {
            return Cuisine(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Cuisine?> {
            return arrayOfNulls(size)
        }
    }
}
