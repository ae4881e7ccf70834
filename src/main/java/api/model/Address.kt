/*
 * Models an address as an id, a Location and optional text parts, and carries it across Parcel
 * boundaries. The display methods join selected parts with ", " after dropping nulls and empty
 * strings. toDraft copies the parts into a LocationInfo and fills missing values with empty
 * strings. writeToParcel and createFromParcel must keep the same field order, because values are
 * read back by position.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable
import geo.Location

data class Address(
    val id: String,
    private val name: String?,
    private val location: Location,
    private val street:String? = null,
    private val area:String? = null,
    private val building:String? = null,
    private val buildingNumber:String? = null,
    private val city:String? = null,
    private val type:String? = null,
    private val nickname:String? = null,
    private val number:String? = null,
    private val formattedAddress: String? = null,
    private val distanceLocalized: String? = null
) : Parcelable {

    fun getShortAddress(): String {
        // listOfNotNull drops the null parts and the filter drops the empty ones; for example,
        // name "Home", building null and city "Paris" give "Home, Paris".
        return listOfNotNull(name, building, city).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    fun getFullAddress(): String {
        return listOfNotNull(building, number, street, area, city).filter { !it.isNullOrEmpty() }.joinToString(", ")
    }

    fun getArea(): String? {
        return area
    }

    fun getBuilding(): String? {
        return building
    }

    fun getDistanceLocalized(): String?{
        return distanceLocalized;
    }

    fun getLocation(): Location {
        return location
    }

    fun getName(): String? {
        return name
    }

    fun getNickname(): String? {
        return nickname
    }

    fun getStreet(): String? {
        return street
    }

    fun getType(): String? {
        return type
    }

    fun getDisplayLabel() : String {
        // Any non-null nickname wins, even an empty one. Otherwise the parts join as in
        // getFullAddress, but with number first; for example, number "12" and street "Main" give
        // "12, Main".
        return if(nickname == null) listOfNotNull(number, building, street, area, city).filter { !it.isNullOrEmpty() }.joinToString(", ") else nickname
    }

    /**
     * Name and street pass through as they are and may be null, while area, building, city and
     * number become "" when null.
     */
    fun toDraft(): LocationInfo {
        return LocationInfo(
            name = name,
            location = location,
            street = street,
            area = area ?: "",
            building = building ?: "",
            city = city ?: "",
            number = number ?: ""
        )
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order is the wire format: createFromParcel reads the same thirteen values by
        // position, so adding or moving a field needs the matching change there.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeParcelable(location, flags)
        parcel.writeString(street)
        parcel.writeString(area)
        parcel.writeString(building)
        parcel.writeString(buildingNumber)
        parcel.writeString(city)

        parcel.writeString(type)
        parcel.writeString(nickname)
        parcel.writeString(number)
        parcel.writeString(formattedAddress)
        parcel.writeString(distanceLocalized)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
