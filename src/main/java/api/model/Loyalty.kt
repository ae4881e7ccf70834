/*
 * Holds a points balance and a two-level status, and makes it Parcelable. The status travels
 * through the parcel as its enum name string, after the points int.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

class Loyalty(val points: Int, val status: LoyaltyStatus) : Parcelable {
    enum class LoyaltyStatus {
        BASIC, GOLD
    }

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Loyalty -> this.points == other.points && this.status == other.status
            else -> false
        }
    }

    class LoyaltyCreator : Parcelable.Creator<Loyalty> {
        override fun createFromParcel(parcel: Parcel): Loyalty {
            // valueOf needs the exact constant name. A string that matches no constant throws
            // IllegalArgumentException, and a null string throws from the !! first.
            return Loyalty(parcel.readInt(), LoyaltyStatus.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<Loyalty?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        var result = points
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loyalty(points=$points, status=$status)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points)
        // Writing the name instead of the ordinal means reordering the constants keeps the parcel
        // readable, while renaming one does not.
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR = LoyaltyCreator()
    }
}
