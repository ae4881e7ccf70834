/*
 * Carries an order's price breakdown as eleven doubles so it can be passed between Android
 * components as a Parcelable. writeToParcel and DetailedPriceCreator form a pair that must keep
 * the same field order, and the CREATOR field exposes the creator to the platform. equals compares
 * each amount with compareTo, and hashCode combines the same eleven values.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

class DetailedPrice(
    var original: Double,
    var discount: Double,
    var subTotal: Double,
    var total: Double,
    var tax: Double,
    var taxPercentage: Double,
    var deliveryFee: Double,
    var promotionDiscount: Double,
    var promoCodeDiscount: Double,
    var totalDiscount: Double,
    val netBasket: Double
) : Parcelable {

    /**
     * Exact IEEE comparison: -0.0 counts as no tax, but a rounding residue such as 0.0000001 does
     * not.
     */
    fun hasNoTax(): Boolean = tax == 0.0

    /**
     * Writes the eleven amounts in a fixed order. Adding, removing or reordering one here without
     * the same change in createFromParcel shifts every later value that is read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(original)
        dest.writeDouble(discount)
        dest.writeDouble(subTotal)
        dest.writeDouble(total)
        dest.writeDouble(tax)
        dest.writeDouble(taxPercentage)
        dest.writeDouble(deliveryFee)
        dest.writeDouble(promotionDiscount)
        dest.writeDouble(promoCodeDiscount)
        dest.writeDouble(totalDiscount)
        dest.writeDouble(netBasket)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class DetailedPriceCreator : Parcelable.Creator<DetailedPrice> {
        override fun createFromParcel(parcel: Parcel): DetailedPrice {
            // Kotlin evaluates named arguments in the order they appear at the call, so these
            // reads follow the write order above even though they are named.
            return DetailedPrice(
                original = parcel.readDouble(),
                discount = parcel.readDouble(),
                subTotal = parcel.readDouble(),
                total = parcel.readDouble(),
                tax = parcel.readDouble(),
                taxPercentage = parcel.readDouble(),
                deliveryFee = parcel.readDouble(),
                promotionDiscount = parcel.readDouble(),
                promoCodeDiscount = parcel.readDouble(),
                totalDiscount = parcel.readDouble(),
                netBasket = parcel.readDouble()
            )
        }

        /**
         * Required by Parcelable.Creator for arrays of this type; every slot starts as null.
         */
        override fun newArray(size: Int): Array<DetailedPrice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DetailedPriceCreator()
    }

    override fun toString(): String {
        return "DetailedPrice(" +
                "original=$original, " +
                "discount=$discount, " +
                "subTotal=$subTotal, " +
                "total=$total, " +
                "tax=$tax, " +
                "taxPercentage=$taxPercentage, " +
                "deliveryFee=$deliveryFee, " +
                "promotionDiscount=$promotionDiscount, " +
                "promoCodeDiscount=$promoCodeDiscount, " +
                "totalDiscount=$totalDiscount, " +
                "netBasket=$netBasket" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. This
        // keeps equals consistent with the Double.hashCode values used below.
        return this === other || (other is DetailedPrice && this.original.compareTo(other.original) == 0
                && this.discount.compareTo(other.discount) == 0 && this.subTotal.compareTo(other.subTotal) == 0
                && this.total.compareTo(other.total) == 0 && this.tax.compareTo(other.tax) == 0
                && this.taxPercentage.compareTo(other.taxPercentage) == 0
                && this.deliveryFee.compareTo(other.deliveryFee) == 0
                && this.promotionDiscount.compareTo(other.promotionDiscount) == 0
                && this.promoCodeDiscount.compareTo(other.promoCodeDiscount) == 0
                && this.totalDiscount.compareTo(other.totalDiscount) == 0
                && this.netBasket.compareTo(other.netBasket) == 0)
    }

    override fun hashCode(): Int {
        var result = original.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + subTotal.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + taxPercentage.hashCode()
        result = 31 * result + deliveryFee.hashCode()
        result = 31 * result + promotionDiscount.hashCode()
        result = 31 * result + promoCodeDiscount.hashCode()
        result = 31 * result + totalDiscount.hashCode()
        result = 31 * result + netBasket.hashCode()
        return result
    }
}
