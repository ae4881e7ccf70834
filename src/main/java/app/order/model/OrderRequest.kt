/*
 * Order payload with two roles: its SerializedName keys give Gson the JSON names for the order
 * type, the addresses and the held amount, and its Parcelable methods pass it between Android
 * components. The parcel format is type, pickup, drop-off, instructions, payment, a count-prefixed
 * item list, then a flagged optional heldAmount.
 */
package app.order.model

import android.os.Parcel
import android.os.Parcelable
import api.model.Address
import api.model.EstimatedPriceRange
import com.google.gson.annotations.SerializedName
import payment.Payment

class OrderRequest(
    @SerializedName("order_type")
    val type: String,
    @SerializedName("pickup_address")
    val pickup: Address,
    @SerializedName("dropoff_address")
    val dropOff: Address,
    val instructions: String,
    val payment: Payment,
    val items: List<OrderBuyingItem>,
    @SerializedName("estimated_order_value")
    val heldAmount: EstimatedPriceRange?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(type)
        pickup.writeToParcel(this, 0)
        dropOff.writeToParcel(this, 0)
        writeString(instructions)
        // Payment goes through writeParcelable, which records its class, so the reader supplies a
        // class loader and asserts a non-null result.
        writeParcelable(payment, flags)
        writeInt(items.size)
        for (i in items) i.writeToParcel(this, 0)
        if (heldAmount != null) {
            writeInt(1)
            heldAmount.writeToParcel(this, 0)
        } else writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<OrderRequest> {
        override fun createFromParcel(parcel: Parcel) = OrderRequest(
            parcel.readString()!!,
            Address.CREATOR.createFromParcel(parcel),
            Address.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readParcelable(OrderRequest::class.java.classLoader)!!,
            parcel.readInt().let { size ->
                java.util.ArrayList<OrderBuyingItem>(size).also {
                    // The count read first sizes the list; a count of 0 gives an empty list and
                    // reads no items.
                    for (i in 0 until size) it.add(OrderBuyingItem.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() != 0) EstimatedPriceRange.CREATOR.createFromParcel(parcel) else null
        )

        override fun newArray(size: Int): Array<OrderRequest?> = kotlin.arrayOfNulls(size)
    }
}
