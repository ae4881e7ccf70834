/*
 * Describes how an order was paid: the raw type string, an optional card and an optional
 * verification. Each nullable nested object is parcelled with a presence flag ahead of it.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.Verification
import payment.PaymentType

data class OrderPayment(
    val type: String,
    val card: OrderCard?,
    val verification: Verification? = null
) : Parcelable {

    /**
     * Derived on every access from type through PaymentType.fromValue and never written to the
     * parcel, so it always follows the current type string.
     */
    val paymentType: PaymentType
        get() = PaymentType.fromValue(type)

    /**
     * Reads type, then the card flag and card, then the verification flag and verification. The
     * card is rebuilt with OrderCard's Parcel constructor directly, which reads the same fields
     * its CREATOR would.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.run { if (readInt() != 0) OrderCard(this) else null },
        parcel.run { if (readInt() != 0) Verification.CREATOR.createFromParcel(this) else null }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        if (card != null) {
            dest.writeInt(1)
            card.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (verification != null) {
            dest.writeInt(1)
            verification.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    class PaymentCreator : Parcelable.Creator<OrderPayment> {

        override fun createFromParcel(parcel: Parcel): OrderPayment {
            return OrderPayment(parcel)
        }

        override fun newArray(size: Int): Array<OrderPayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPayment> = PaymentCreator()
    }
}
