/*
 * Holds a base total, an original price, a discount and optional with-options variants of the
 * total and original. Derived getters pick the with-options value when it is present. The parcel
 * writes three doubles, and then for each optional value an int flag followed by the double only
 * when the flag is 1.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

class Price(var total: Double, var original: Double, var discount: Double, var totalWithOptions: Double?, var originalWithOptions: Double?) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // The three non-null doubles are compared with compareTo. That makes NaN equal to NaN and
        // treats 0.0 and -0.0 as different.
        return when (other) {
            is Price -> this.total.compareTo(other.total) == 0 && this.original.compareTo(other.original) == 0 && this.discount.compareTo(other.discount) == 0 && this.totalWithOptions == other.totalWithOptions && this.originalWithOptions == other.originalWithOptions
            else -> false
        }
    }

    /**
     * If totalWithOptions is present it wins. For example, total 10.0 with totalWithOptions 12.5
     * gives 12.5, and with null it gives 10.0.
     */
    val effectiveTotal: Double get() = totalWithOptions ?: total
    val effectiveOriginal: Double get() = originalWithOptions ?: original
    /**
     * This is true when the discount is positive or the effective prices differ. For example,
     * discount 0 with original 15.0 and total 12.0 (no options) gives true, and discount 0 with
     * both at 12.0 gives false.
     */
    val hasDiscount get() = discount > 0 || effectiveOriginal != effectiveTotal

    class PriceCreator : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Arguments are evaluated left to right, so each presence int is read immediately
            // before its optional double, matching writeToParcel.
            return Price(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = total.hashCode()
        result = 31 * result + original.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + (totalWithOptions?.hashCode() ?: 0)
        result = 31 * result + (originalWithOptions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Price(total=$total, original=$original, discount=$discount, totalWithOptions=$totalWithOptions, originalWithOptions=$originalWithOptions)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(total)
        dest.writeDouble(original)
        dest.writeDouble(discount)
        // The flag lets null round-trip. Writing 0 with no double keeps the next read aligned with
        // the following field.
        if (totalWithOptions != null) {
            dest.writeInt(1)
            dest.writeDouble(totalWithOptions!!)
        } else {
            dest.writeInt(0)
        }
        if (originalWithOptions != null) {
            dest.writeInt(1)
            dest.writeDouble(originalWithOptions!!)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = PriceCreator()
    }
}
