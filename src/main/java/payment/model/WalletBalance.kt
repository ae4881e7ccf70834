/*
 * Wallet amount paired with its currency, parcelable so it can travel inside
 * PaymentSource.WalletPayment. The float amount is written first and the Currency second, as a
 * nested Parcelable. The creator reads them back in that order.
 */
package payment.model

import android.os.Parcel
import android.os.Parcelable
import payment.Currency

data class WalletBalance(val amount: Float, val currency: Currency) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(amount)
        dest.writeParcelable(currency, flags)
    }

    class WalletBalanceCreator : Parcelable.Creator<WalletBalance> {

        override fun createFromParcel(src: Parcel) = WalletBalance(
                src.readFloat(),
                src.readParcelable<Currency>(WalletBalance::class.java.classLoader)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<WalletBalance>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WalletBalance> = WalletBalanceCreator()
    }
}
