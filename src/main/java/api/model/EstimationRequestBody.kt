/*
 * Builds the body of a price-estimation request from pickup and dropoff locations, an order type
 * and optional basket items, and carries it through a Parcel. The Parcel constructor mirrors
 * writeToParcel step by step, and the companion CREATOR hands parcels to that constructor.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable
import geo.Location

class EstimationRequestBody(
    val pickup: Location,
    val dropoff: Location,
    val orderType: String,
    val basketItems: List<OrderItem>? = null
) :
    Parcelable {

    /**
     * The !! calls throw NullPointerException if a location or the order type reads back as null.
     */
    constructor(parcel: Parcel) : this(
        pickup = parcel.readParcelable(EstimationRequestBody::class.java.classLoader)!!,
        dropoff = parcel.readParcelable(EstimationRequestBody::class.java.classLoader)!!,
        orderType = parcel.readString()!!,
        basketItems = if (parcel.readInt() != 0) arrayListOf<OrderItem>().apply {
            // The count is read once, when the range is built. A count of 0 gives the empty range
            // 1..0, so an empty list comes back as an empty list, not null.
            for (i in 1..parcel.readInt()) {
                this += OrderItem.CREATOR.createFromParcel(parcel)
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the class name before the data, and readParcelable needs that
        // name along with the class loader passed on the read side.
        parcel.writeParcelable(pickup, flags)
        parcel.writeParcelable(dropoff, flags)
        parcel.writeString(orderType)
        // Presence marker, then the item count and the items themselves
        if (basketItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(basketItems.size)
            // Items go through writeToParcel directly, with no class name, which is why the read
            // side calls OrderItem.CREATOR itself. Two items are written as 1, 2, item, item.
            for (item in basketItems) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR compiles to a static CREATOR field on the class, which the
     * Parcelable mechanism requires.
     */
    companion object CREATOR : Parcelable.Creator<EstimationRequestBody> {
        override fun createFromParcel(parcel: Parcel): EstimationRequestBody {
            return EstimationRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<EstimationRequestBody?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "EstimationRequestBody(" +
                "pickup=$pickup, " +
                "dropoff=$dropoff, " +
                "orderType=$orderType, " +
                "basketItems=$basketItems" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                (other is EstimationRequestBody &&
                        this.pickup == other.pickup &&
                        this.dropoff == other.dropoff &&
                        this.orderType == other.orderType &&
                        this.basketItems == other.basketItems)
    }

    override fun hashCode(): Int {
        var result = pickup.hashCode()
        result = 31 * result + dropoff.hashCode()
        result = 31 * result + orderType.hashCode()
        result = 31 * result + (basketItems?.hashCode() ?: 0)
        return result
    }

}
