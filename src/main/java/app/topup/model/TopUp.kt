/*
 * Top-up request data that Android components can pass to each other as a Parcelable.
 */
package app.topup.model

import android.os.Parcel
import android.os.Parcelable

data class TopUp(val payment_option_id: Int, val amount: Float, val currency: String, val cvc: String?) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. Changing one side without the other mixes up the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(payment_option_id)
        parcel.writeFloat(amount)
        parcel.writeString(currency)
        parcel.writeString(cvc)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUp> = TopUpCreator()
    }

    class TopUpCreator : Parcelable.Creator<TopUp> {
        override fun createFromParcel(source: Parcel) = TopUp(
                source.readInt(),
                source.readFloat(),
                source.readString()!!,
                source.readString())

        override fun newArray(size: Int): Array<TopUp?> = arrayOfNulls(size)
    }

}
