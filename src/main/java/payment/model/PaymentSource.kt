/*
 * Models the chosen way to pay as a sealed hierarchy of card, wallet, cash and unknown, each
 * passable through a Parcel. Each subclass writes its own fields, and its own CREATOR reads them
 * back in the same order. No type tag is written, so the reader must already know which subclass
 * to expect. paymentType maps each subclass to a PaymentType, except UnknownPayment.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import payment.PaymentType

sealed class PaymentSource : Parcelable {

    /**
     * UnknownPayment reaches the else branch, so reading paymentType on it throws
     * IllegalArgumentException.
     */
    val paymentType: PaymentType get() = when (this) {
        is CardPayment -> PaymentType.CARD
        is WalletPayment -> PaymentType.WALLET
        is CashPayment -> PaymentType.CASH
        else -> throw IllegalArgumentException("No PaymentType for payment - $this")
    }

    data class CardPayment(val card: ObscuredCard, val cvv: Int? = null) : PaymentSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The card fields are written inline with no header. CardPayment.CREATOR reads them back
            // through ObscuredCard.CREATOR, then reads the cvv flag.
            card.writeToParcel(dest, 0)
            // A present cvv is written as 1 followed by the value, so cvv 123 gives 1, 123. A null
            // cvv is a lone 0.
            if (cvv != null) {
                dest.writeInt(1)
                dest.writeInt(cvv)
            } else {
                dest.writeInt(0)
            }
        }

        override fun describeContents() = 0

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CardPayment> = object : Parcelable.Creator<CardPayment> {

                override fun createFromParcel(src: Parcel) = CardPayment(
                    ObscuredCard.CREATOR.createFromParcel(src),
					if (src.readInt() != 0) src.readInt() else null
				)

                override fun newArray(size: Int) = arrayOfNulls<CardPayment>(size)
            }
        }
    }

    object CashPayment : PaymentSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object carries no state, so only a marker is written. CREATOR returns the
            // singleton when it reads nonzero.
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CashPayment?> = object : Parcelable.Creator<CashPayment?> {

            // A zero marker yields null, which is why this creator is typed over the nullable
            // CashPayment?.
            override fun createFromParcel(src: Parcel) = if (src.readInt() != 0) CashPayment else null

            override fun newArray(size: Int) = arrayOfNulls<CashPayment>(size)
        }
    }

    /**
     * Uses the same single-marker Parcel scheme as CashPayment, but is the one subclass with no
     * PaymentType.
     */
    object UnknownPayment : PaymentSource() {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents() = 0

        @JvmField
        val CREATOR: Parcelable.Creator<UnknownPayment?> = object : Parcelable.Creator<UnknownPayment?> {

            override fun createFromParcel(src: Parcel) = if (src.readInt() != 0) UnknownPayment else null

            override fun newArray(size: Int) = arrayOfNulls<UnknownPayment>(size)
        }
    }

    data class WalletPayment(val balance: WalletBalance) : PaymentSource() {

        /**
         * Only the balance is written. WalletPayment.CREATOR rebuilds it through WalletBalance.CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            balance.writeToParcel(dest, 0)
        }

        override fun describeContents() = 0

        companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<WalletPayment> = object : Parcelable.Creator<WalletPayment> {

                // Reads exactly what WalletBalance wrote, because WalletPayment adds nothing of
                // its own to the Parcel.
                override fun createFromParcel(src: Parcel) = WalletPayment(
                    WalletBalance.CREATOR.createFromParcel(src)
				)

                override fun newArray(size: Int) = arrayOfNulls<WalletPayment>(size)
            }
        }
    }
}
