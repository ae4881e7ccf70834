/*
 * Bundles one estimate's delivery time, price range, currency and optional surge. Gson maps the
 * JSON keys "duration" and "range" onto the first two fields. It is passed as a Parcelable in a
 * fixed order: the time range's ints, then the price range, then the currency, then a presence
 * flag, then the surge fields if present. Reads and writes must keep this order, or every later
 * field is misread.
 */
package delivery.estimate

import android.os.Parcel
import android.os.Parcelable
import api.model.EstimatedPriceRange
import com.google.gson.annotations.SerializedName
import payment.Currency

data class OrderEstimate(
    @SerializedName("duration")
    val estimatedDeliveryTimeRange: EstimatedDeliveryTimeRange,
    @SerializedName("range")
    val estimatedPriceRange: EstimatedPriceRange,
    val currency: Currency,
    val surge: Surge?
) : Parcelable {
    /**
     * The time range is read without a class header because writeToParcel writes its ints directly
     * instead of using writeParcelable. The two readParcelable calls pair with the two
     * writeParcelable calls in order.
     */
    constructor(parcel: Parcel) : this(
        EstimatedDeliveryTimeRange.createFromParcel(parcel),
        parcel.readParcelable(OrderEstimate::class.java.classLoader)!!,
        parcel.readParcelable(OrderEstimate::class.java.classLoader)!!,
        if (parcel.readInt() != 0) Surge.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing directly keeps the time range headerless, matching the constructor above.
        estimatedDeliveryTimeRange.writeToParcel(parcel, 0)
        parcel.writeParcelable(estimatedPriceRange, flags)
        parcel.writeParcelable(currency, flags)
        if (surge != null) {
            parcel.writeInt(1)
            surge.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents() = 0

    /**
     * Surge is parcelled as an int followed by a double.
     */
    data class Surge(
        val expiryInMinutes: Int,
        val multiplier: Double
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(expiryInMinutes)
            parcel.writeDouble(multiplier)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Surge> {
            override fun createFromParcel(parcel: Parcel) = Surge(parcel)

            override fun newArray(size: Int): Array<Surge?> = arrayOfNulls(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderEstimate> {
        override fun createFromParcel(parcel: Parcel) = OrderEstimate(parcel)

        override fun newArray(size: Int): Array<OrderEstimate?> = arrayOfNulls(size)
    }
}
