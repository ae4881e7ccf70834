/*
 * Parcelable currency description with display labels, a position string and a decimal count, plus
 * one shared placeholder for an unknown currency. Fields are parceled as one int, six strings and
 * one int, and the creator reads them back in that exact order.
 */
package payment

import android.os.Parcel
import android.os.Parcelable

data class Currency constructor(
        val id: Int,
        val code: String,
        val name: String,
        val nameLocalized: String,
        val label: String,
        val labelLocalized: String,
        val position: String,
        val decimals: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = CurrencyCreator()

        /**
         * Placeholder with id -1 and "?" labels, so designation() returns "?" for it.
         */
        private val UNKNOWN: Currency = Currency(-1, "", "", "", "?", "?", "right", 2)

        /**
         * Returns the same shared instance on every call.
         */
        fun getUnknown() = UNKNOWN
    }

    /**
     * The label shown next to an amount: the localized label, or the plain one when there is
     * none.
     */
    fun designation(): String = labelLocalized.ifEmpty { label }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(nameLocalized)
        parcel.writeString(label)
        parcel.writeString(labelLocalized)
        parcel.writeString(position)
        parcel.writeInt(decimals)
    }

    class CurrencyCreator : Parcelable.Creator<Currency> {
        override fun createFromParcel(source: Parcel): Currency {
            // Each string is asserted non-null, so a parcel yielding a null string here throws
            // NullPointerException.
            return Currency(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()
            )
        }

        override fun newArray(size: Int): Array<Currency?> {
            return arrayOfNulls(size)
        }
    }
}
