/*
 * Packs the map picker's start arguments into a Parcel and rebuilds them, so createFromParcel must
 * read in the exact order writeToParcel writes: location, save flag, then the optional restaurant
 * id.
 */
package address.mappicker

import android.os.Parcel
import android.os.Parcelable
import geo.Location

data class Args(
    val initialLocation: Location?,
    val optionalSave: Boolean,
    val restaurantId: Int?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(initialLocation, flags)
        // compareTo(false) gives 1 for true and 0 for false.
        dest.writeInt(optionalSave.compareTo(false))
        // A 1/0 marker precedes the id so null stays distinct from every int id.
        if (restaurantId != null) {
            dest.writeInt(1)
            dest.writeInt(restaurantId)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Args> {
        override fun createFromParcel(parcel: Parcel): Args = Args(
            parcel.readParcelable(Args::class.java.classLoader),
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<Args?> = arrayOfNulls(size)
    }
}
