/*
 * Parcelable payment choice, also reachable as Payment, whose type string maps to a PaymentType.
 * The nullable id travels behind a presence flag, while type and cvc are written as strings.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

typealias Payment = DefaultPayment

data class DefaultPayment constructor(
        val id: Int?,
        val type: String,
        val cvc: String?
) : Parcelable {
    /**
     * Recomputed on each read, and an unrecognized type string yields CASH.
     */
    val paymentType: PaymentType
        get() = PaymentType.fromValue(type)

    companion object {
        @JvmField
        val CREATOR = PaymentCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the id; a missing id is written as the flag alone
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type)
        parcel.writeString(cvc)
    }

    class PaymentCreator : Parcelable.Creator<DefaultPayment> {
        override fun createFromParcel(source: Parcel): DefaultPayment {
            // The flag is read first, and only a nonzero flag triggers a second readInt for the
            // id, mirroring writeToParcel.
            return DefaultPayment(
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString()!!,
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<DefaultPayment?> {
            return arrayOfNulls(size)
        }

    }
}
