/*
 * A place record that formats its address parts into display strings and passes itself across
 * Android Parcel boundaries. writeToParcel writes the fields in constructor order, and CREATOR
 * reads them back in that same order by position, so the two must change together. Booleans travel
 * as 0/1 ints, and type is preceded by a presence flag.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import geo.Location

data class LocationInfo(
	val id: Int = 0,
	val name: String? = "",
	val location: Location = Location(0.0, 0.0),
	val street: String? = "",
	val area: String = "",
	val building: String = "",
	val city: String = "",
	val cityId: Int = 0,
	val usable: Boolean = true,
	val type: PlaceType? = null,
	var nickname: String = "",
	val number: String = "",
	val note: String? = null,
	val inRange: Boolean = false,
	val hidden: Boolean = false,
	val placeId: String? = null,
	val isCurrentLocation: Boolean = false,
): Parcelable {
	/**
	 * Gson maps the lowercase JSON values to these constants, but parcels store the constant name
	 * instead.
	 */
	enum class PlaceType {
		@SerializedName("home")
		HOME,

		@SerializedName("work")
		WORK,

		@SerializedName("store")
		STORE,

		@SerializedName("other")
		OTHER
	}

	/**
	 * The Address gets an empty id and a null nickname, and cityId, type, note and the flags are
	 * dropped.
	 */
	fun toLocationEntry(): Address {
		return Address(
			id = "",
			location = location,
			street = street,
			building = building,
			area = area,
			name = name,
			city = city,
			number = number,
			nickname = null
		)
	}

	val latitude: Double
		get() = location.lat

	val longitude: Double
		get() = location.lng

	/**
	 * Null or empty parts are skipped, so building "", street "Main", area "", city "X" gives
	 * "Main,\nX".
	 */
	fun formatAddress(): String {
		return listOf(building, street, area, city).filterNot { it.isNullOrEmpty() }.joinToString(",\n")
	}

	// No number, and building or area left empty
	val isNumberless: Boolean
		get() = number.isEmpty() && listOf(building, area).filter { it.isEmpty() }.isNotEmpty()

	/**
	 * Same filtering as formatWithSeparator, but name leads and the separator is fixed to ", ".
	 */
	fun formatLabel(): String {
		return listOf(name, number, building, street, area, city).filterNot{ it.isNullOrEmpty() }.joinToString(", ")
	}

	fun formatWithSeparator(separator: String = ",\n"): String {
		return listOf(number, building, street, area, city).filterNot{ it.isNullOrEmpty() }.joinToString(separator)
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(name)
		parcel.writeParcelable(location, flags)
		parcel.writeString(street)
		parcel.writeString(area)
		parcel.writeString(building)
		parcel.writeString(city)
		parcel.writeInt(cityId)
		parcel.writeInt(if (usable) 1 else 0)
		// A 1 followed by the enum name, or a lone 0 for null, lets the reader tell absence from a
		// value.
		if (type != null) {
			parcel.writeInt(1)
			parcel.writeString(type.name)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(nickname)
		parcel.writeString(number)
		parcel.writeString(note)
		parcel.writeInt(if (inRange) 1 else 0)
		parcel.writeInt(if (hidden) 1 else 0)
		parcel.writeString(placeId)
		parcel.writeInt(if (isCurrentLocation) 1 else 0)
	}

	companion object CREATOR : Parcelable.Creator<LocationInfo> {
		override fun createFromParcel(parcel: Parcel): LocationInfo {
			// area, building, city, nickname and number are non-null, so they are read with !!,
			// and a null there would throw.
			return LocationInfo(
				parcel.readInt(),
				parcel.readString(),
				parcel.readParcelable<Location>(LocationInfo::class.java.classLoader)!!,
				parcel.readString(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readInt() != 0,
				if (parcel.readInt() != 0) PlaceType.valueOf(parcel.readString()!!) else null,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readInt() != 0
			)
		}

		override fun newArray(size: Int): Array<LocationInfo?> {
			return arrayOfNulls(size)
		}
	}
}
