/*
 * Restaurant holds one restaurant's listing data, with Gson mapping the JSON key "price" to
 * priceRange, and moves it between Android components as a Parcelable. writeToParcel writes every
 * field in constructor order, and createFromParcel reads them back in exactly that order. Lists
 * are written as a size followed by their elements, and nullable nested objects as a 1/0 presence
 * marker followed by the object when present. Any field added, removed or reordered on one side
 * must be changed on the other, or every later read is misaligned.
 */
package app.menu

import android.os.Parcel
import android.os.Parcelable
import api.model.Cuisine
import api.model.PriceRange
import api.model.Promotion
import api.model.Rating
import api.model.ServiceProvider
import geo.Location
import payment.Currency
import com.google.gson.annotations.SerializedName

data class Restaurant(
    val id: Int,
    val name: String,
    val nameLocalized: String = "",
    val location: String,
    val locationLocalized: String,
    val coordinate: Location,
    val link: String,
    val cuisines: List<Cuisine>,
    val minOrder: Int?,
    val rating: Rating,
    val currency: Currency,
    @SerializedName("price") val priceRange: PriceRange,
    val delivery: Delivery,
    val imageUrl: String?,
    val closedOverlayImage: String? = null,
    val closedStatus: String?,
    val promotions: List<Promotion>,
    val message: Message? = null,
    val menu: Menu? = null,
    val deliveryType: String?,
    val contact: Contact?
): Parcelable {

    /**
     * Returns true when the ServiceProvider resolved from deliveryType is not trackable.
     */
    fun hasDeliveryType(): Boolean = !(ServiceProvider.fromValue(deliveryType).isTrackable)

    /**
     * False for null, "" or whitespace-only text such as "  ", so callers can treat all three as
     * not closed.
     */
    val hasClosedStatus: Boolean get() {
        return !closedStatus.isNullOrBlank()
    }

    fun getNameBeforeDash(): String {
        // Worked example: "Cafe Roma - Downtown" gives "Cafe Roma". Without a dash, the whole
        // trimmed string comes back, and the empty default gives "".
        return nameLocalized.substringBefore("-").trim()
    }

    data class Contact(val phone: String?) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null, so a missing phone round-trips as null without a presence
            // marker.
            parcel.writeString(phone)
        }

        companion object CREATOR : Parcelable.Creator<Contact> {
            override fun createFromParcel(parcel: Parcel): Contact {
                return Contact(parcel.readString())
            }

            override fun newArray(size: Int): Array<Contact?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameLocalized)
        parcel.writeString(location)
        parcel.writeString(locationLocalized)
        parcel.writeParcelable(coordinate, flags)
        parcel.writeString(link)
        // The count goes first so createFromParcel knows how many elements to read back.
        parcel.writeInt(cuisines.size)
        cuisines.forEach { it.writeToParcel(parcel, 0) }
        // Nullable values are preceded by a 1/0 presence marker
        parcel.writeInt(if (minOrder != null) 1 else 0)
        // Smart cast lets the Int? be written as a plain Int once the marker says it is present.
        if (minOrder != null) parcel.writeInt(minOrder)
        rating.writeToParcel(parcel, 0)
        parcel.writeParcelable(currency, flags)
        priceRange.writeToParcel(parcel, 0)
        delivery.writeToParcel(parcel, 0)
        // Nullable strings are written directly because writeString and readString already carry
        // null.
        parcel.writeString(imageUrl)
        parcel.writeString(closedOverlayImage)
        parcel.writeString(closedStatus)
        parcel.writeInt(promotions.size)
        promotions.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (message != null) 1 else 0)
        if (message != null) message.writeToParcel(parcel, 0)
        parcel.writeInt(if (menu != null) 1 else 0)
        if (menu != null) menu.writeToParcel(parcel, 0)
        parcel.writeString(deliveryType)
        parcel.writeInt(if (contact != null) 1 else 0)
        if (contact != null) contact.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<Restaurant> {
        override fun createFromParcel(parcel: Parcel): Restaurant {
            return Restaurant(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(Restaurant::class.java.classLoader)!!,
                parcel.readString()!!,
                ArrayList<Cuisine>().also {
                    // The range bound is read once before the loop, so the count is consumed
                    // before the first Cuisine.
                    for (i in 0 until parcel.readInt()) {
                        it.add(Cuisine.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) parcel.readInt() else null,
                Rating.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Restaurant::class.java.classLoader)!!,
                PriceRange.CREATOR.createFromParcel(parcel),
                Delivery.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                ArrayList<Promotion>().also {
                    // The promotions list is restored the same way as cuisines: the count first,
                    // then that many elements.
                    for (i in 0 until parcel.readInt()) {
                        it.add(Promotion.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() != 0) Message.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) Menu.CREATOR.createFromParcel(parcel) else null,
                parcel.readString(),
                if (parcel.readInt() != 0) Contact.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<Restaurant?> = arrayOfNulls(size)
    }

}
