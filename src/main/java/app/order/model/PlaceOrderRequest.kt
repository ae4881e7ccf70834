/*
 * Parcels what is needed to place an order: basket and address ids, a payment source written as a
 * nested Parcelable, optional instructions and an optional cvv. createFromParcel reads the values
 * back in the order they were written.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import payment.model.PaymentSource

data class PlaceOrderRequest(
    val basketId: Int,
    val addressId: Int,
    val payment: PaymentSource,
    val instructions: String? = null,
    val cvv: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(basketId)
        writeInt(addressId)
        writeParcelable(payment, flags)
        writeString(instructions)
        // A 1/0 presence flag precedes the optional cvv.
        if (cvv != null) {
            writeInt(1)
            // cvv is smart-cast to Int here. A null cvv writes only the 0 flag, so the reader
            // reads no second int.
            writeInt(cvv)
        } else {
            writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlaceOrderRequest> {
        override fun createFromParcel(parcel: Parcel): PlaceOrderRequest = with(parcel) {
            PlaceOrderRequest(
                readInt(),
                readInt(),
                readParcelable(PlaceOrderRequest::class.java.classLoader)!!,
                readString(),
                if (readInt() != 0) readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PlaceOrderRequest?> = arrayOfNulls(size)
    }
}
