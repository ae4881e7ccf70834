/*
 * Models a picked delivery address as one of four Parcelable variants: recent, default, searched
 * and local. Each variant has its own creator, and that creator reads fields in the same order its
 * writeToParcel writes them. Every variant wraps a LocationInfo and a mutable selected flag, and
 * both take part in equals and hashCode. The variants differ in their isIncomplete value and in
 * extra fields.
 */
package api.model

import android.os.Parcel
import android.os.Parcelable

sealed class AddressItem : Parcelable {
    /**
     * A data class whose equals, hashCode and toString are all replaced by hand, so the generated
     * versions are not used.
     */
    data class RecentAddress(override val locationInfo: LocationInfo, override var selected: Boolean = false) : AddressItem() {
        override val isIncomplete = false
        /**
         * Only another RecentAddress can be equal. A DefaultAddress with the same locationInfo and
         * selected flag is never equal to this one.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is RecentAddress -> this.locationInfo == other.locationInfo && this.selected == other.selected
                else -> false
            }
        }

        override fun hashCode(): Int {
            var result = locationInfo.hashCode()
            // For example, if locationInfo hashes to 7 and selected is true, the result is 31 * 7
            // + 1 = 218. Flipping selected after the item is stored in a hash-based set or map
            // changes its hash.
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }

        class RecentAddressCreator : Parcelable.Creator<RecentAddress> {
            override fun createFromParcel(parcel: Parcel): RecentAddress {
                // Reads the LocationInfo first and then the int flag, which mirrors writeToParcel.
                // Any non-zero int becomes selected = true.
                return RecentAddress(LocationInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RecentAddress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The nested LocationInfo is written with flags 0 rather than the incoming flags.
            locationInfo.writeToParcel(dest, 0)
            dest.writeInt(if (selected) 1 else 0)
        }

        override fun toString(): String {
            // Prints only the location, so two items that differ only in selected look identical
            // in logs.
            return locationInfo.toString()
        }

        companion object {
            @JvmField
            val CREATOR = RecentAddressCreator()
        }
    }

    /**
     * Uses the same parcel layout as RecentAddress. Nothing in the bytes written by writeToParcel
     * identifies the variant, so the reader must use the matching CREATOR.
     */
    data class DefaultAddress(override val locationInfo: LocationInfo, override var selected: Boolean = false) : AddressItem() {
        /**
         * The current location and a searched address report isIncomplete as true (checkout opens
         * the address picker to complete them); saved (recent) and local addresses report false.
         */
        override val isIncomplete = true

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is DefaultAddress -> this.locationInfo == other.locationInfo && this.selected == other.selected
                else -> false
            }
        }

        class DefaultAddressCreator : Parcelable.Creator<DefaultAddress> {
            override fun createFromParcel(parcel: Parcel): DefaultAddress {
                return DefaultAddress(LocationInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<DefaultAddress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            locationInfo.writeToParcel(dest, 0)
            dest.writeInt(if (selected) 1 else 0)
        }

        override fun toString(): String {
            return locationInfo.toString()
        }

        companion object {
            @JvmField
            val CREATOR = DefaultAddressCreator()
        }

        override fun hashCode(): Int {
            var result = locationInfo.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }
    }

    /**
     * Not a data class. The defaulted selected parameter sits before locationInfo, so callers must
     * pass selected or name locationInfo.
     */
    class SearchedAddress(
        val title: String, val subtitle: String, override var selected: Boolean = false, override val locationInfo: LocationInfo,
    ) : AddressItem() {
        override val isIncomplete = true

        /**
         * All four fields must match, including the title and subtitle that the other variants do
         * not have.
         */
        override fun equals(other: Any?): Boolean {
            return when (other) {
                is SearchedAddress -> this.title == other.title && this.subtitle == other.subtitle && this.selected == other.selected && this.locationInfo == other.locationInfo
                else -> false
            }
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + subtitle.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            result = 31 * result + locationInfo.hashCode()
            return result
        }

        class SearchedAddressCreator : Parcelable.Creator<SearchedAddress> {
            override fun createFromParcel(parcel: Parcel): SearchedAddress {
                // Kotlin evaluates arguments left to right, so the reads happen in write order:
                // title, subtitle, flag, location. The !! throws if a null string is found at
                // either string position.
                return SearchedAddress(
                    parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0, LocationInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SearchedAddress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "SearchedAddress(title=$title, subtitle=$subtitle, selected=$selected, locationInfo=$locationInfo)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(subtitle)
            dest.writeInt(if (selected) 1 else 0)
            locationInfo.writeToParcel(dest, 0)
        }

        companion object {
            @JvmField
            val CREATOR = SearchedAddressCreator()
        }
    }

    /**
     * Has the same fields and parcel layout as RecentAddress, but its toString also shows
     * selected.
     */
    class LocalAddress(
        override val locationInfo: LocationInfo, override var selected: Boolean = false,
    ) : AddressItem() {
        override val isIncomplete = false

        override fun equals(other: Any?): Boolean {
            return when (other) {
                is LocalAddress -> this.locationInfo == other.locationInfo && this.selected == other.selected
                else -> false
            }
        }

        override fun hashCode(): Int {
            var result = locationInfo.hashCode()
            result = 31 * result + (if (selected) 1 else 0)
            return result
        }

        class LocalAddressCreator : Parcelable.Creator<LocalAddress> {
            override fun createFromParcel(parcel: Parcel): LocalAddress {
                return LocalAddress(LocationInfo.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<LocalAddress?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "LocalAddress(locationInfo=$locationInfo, selected=$selected)"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            locationInfo.writeToParcel(dest, 0)
            dest.writeInt(if (selected) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR = LocalAddressCreator()
        }
    }

    /**
     * Every variant overrides this and supplies it through its constructor.
     */
    abstract val locationInfo: LocationInfo
    /**
     * It is a var, so selection can be toggled in place. Because it is part of equality, toggling
     * it changes equals and hashCode.
     */
    abstract var selected: Boolean
    /**
     * It is fixed per variant: false for RecentAddress and LocalAddress, true for DefaultAddress
     * and SearchedAddress.
     */
    abstract val isIncomplete: Boolean
}
