/*
 * Carries a payment card's type and optional last four digits, filled from JSON by Gson under the
 * key last_4. It is copied through a Parcel by writeToParcel and the Parcel constructor, which
 * mirror each other's field order.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderCard(
    val type: String,
    @SerializedName("last_4") val last4: String?
) : Parcelable {

    /**
     * last4 may be null: writeString stores the null and readString returns it, so no presence
     * flag is needed, unlike type, which relies on !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(last4)
    }

    class CardCreator : Parcelable.Creator<OrderCard> {

        override fun createFromParcel(parcel: Parcel): OrderCard {
            return OrderCard(parcel)
        }

        override fun newArray(size: Int): Array<OrderCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderCard> = CardCreator()
    }
}
