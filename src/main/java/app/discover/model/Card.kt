/*
 * Parcelable payment card that holds a name, number, expiry and CVV as strings and writes and
 * reads them field by field.
 */
package app.discover.model

import android.os.Parcel
import android.os.Parcelable

data class Card(
    val name: String,
    val number: String,
    val expires: String,
    val cvv: String
) : Parcelable {

    /**
     * The field order here must match the read order in createFromParcel, since a Parcel is read
     * back sequentially.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(number)
        writeString(expires)
        writeString(cvv)
    }

    override fun describeContents() = 0

    class CardCreator : Parcelable.Creator<Card> {
        /**
         * Reads the four strings in write order; a null read throws because of the non-null
         * assertions.
         */
        override fun createFromParcel(parcel: Parcel) = Card(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun newArray(size: Int) = arrayOfNulls<Card>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Card> = CardCreator()
    }
}
