/*
 * Defines a Gson-mapped outlet record that can cross Android Parcel boundaries. writeToParcel
 * writes each field in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR connects the constructor to the framework. The nested Contact class handles its
 * own phone field, and Outlet writes it inline behind a presence flag.
 */
package outlet

import android.os.Parcel
import android.os.Parcelable
import api.model.Cuisine
import api.model.PriceRange
import api.model.Promotion
import api.model.Rating
import app.menu.Delivery
import geo.Location
import payment.Currency
import com.google.gson.annotations.SerializedName

data class Outlet(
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
    @field:SerializedName("price")
    val priceRange: PriceRange,
    val delivery: Delivery,
    val imageUrl: String?,
    val closedOverlayImage: String? = null,
    val closedStatus: String?,
    val promotions: List<Promotion>,
    val deliveryType: String?,
    val contact: Contact?
) :
    Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one side must
     * be mirrored on the other. The !! on non-null fields throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        nameLocalized = parcel.readString()!!,
        location = parcel.readString()!!,
        locationLocalized = parcel.readString()!!,
        coordinate = parcel.readParcelable(Location::class.java.classLoader)!!,
        link = parcel.readString()!!,
        cuisines = mutableListOf<Cuisine>().apply {
            // Lists are stored as a count followed by that many parcelables. For example, two
            // cuisines are stored as 2, then two entries.
            val count = parcel.readInt()
            repeat(count) {
                add(parcel.readParcelable(Cuisine::class.java.classLoader)!!)
            }
        },
        minOrder = if (parcel.readInt() != 0) parcel.readInt() else null,
        rating = parcel.readParcelable(Rating::class.java.classLoader)!!,
        currency = parcel.readParcelable(Currency::class.java.classLoader)!!,
        priceRange = parcel.readParcelable(PriceRange::class.java.classLoader)!!,
        delivery = parcel.readParcelable(Delivery::class.java.classLoader)!!,
        imageUrl = parcel.readString(),
        closedOverlayImage = parcel.readString(),
        closedStatus = parcel.readString(),
        promotions = mutableListOf<Promotion>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(parcel.readParcelable(Promotion::class.java.classLoader)!!)
            }
        },
        deliveryType = parcel.readString(),
        contact = Contact.CREATOR.takeIf { parcel.readInt() != 0 }?.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(nameLocalized)
        parcel.writeString(location)
        parcel.writeString(locationLocalized)
        parcel.writeParcelable(coordinate, flags)
        parcel.writeString(link)
        with(parcel) {
            writeInt(cuisines.size)
            cuisines.forEach {
                writeParcelable(it, flags)
            }
        }
        // For example, minOrder 150 writes 1 then 150, while null writes a single 0.
        minOrder
            ?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
            ?: parcel.writeInt(0)
        parcel.writeParcelable(rating, flags)
        parcel.writeParcelable(currency, flags)
        parcel.writeParcelable(priceRange, flags)
        parcel.writeParcelable(delivery, flags)
        // Nullable strings are written as-is, and readString gives null back for them.
        parcel.writeString(imageUrl)
        parcel.writeString(closedOverlayImage)
        parcel.writeString(closedStatus)
        with(parcel) {
            writeInt(promotions.size)
            promotions.forEach {
                writeParcelable(it, flags)
            }
        }
        parcel.writeString(deliveryType)
        if (contact != null) {
            parcel.writeInt(1)
            with(parcel) {
                with(contact) {
                    // Contact is written by its own writeToParcel rather than writeParcelable, so
                    // no class name goes into the parcel. The reader therefore calls
                    // Contact.CREATOR directly.
                    writeToParcel(parcel, 0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Outlet> {
            override fun createFromParcel(parcel: Parcel): Outlet {
                return Outlet(parcel)
            }

            override fun newArray(size: Int): Array<Outlet?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * The parcel form of Contact is a single nullable string.
     */
    data class Contact(val phone: String?) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(phone)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Contact> {
                override fun createFromParcel(parcel: Parcel): Contact {
                    return Contact(parcel)
                }

                override fun newArray(size: Int): Array<Contact?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
