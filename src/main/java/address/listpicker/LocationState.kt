/*
 * Models the possible states of a location entry as a closed set: idle, the current location with
 * a subtitle, a saved recent address that also acts as a LocationItem, or a search result with its
 * own id, texts and distance.
 */
package address.listpicker

import api.model.AddressItem
import api.model.LocationInfo
import app.address.picker.LocationItem

sealed class LocationState {

    object Idle : LocationState()

    data class CurrentLocation(
        val locationItem: AddressItem.DefaultAddress,
        val subtitle: String
    ) : LocationState()

    data class Saved(
        val locationItem: AddressItem.RecentAddress,
        override val title: String,
        override val subtitle: String,
        override val isLoading: Boolean = false
    ) : LocationState(), LocationItem {
        init {
            locationItem.locationInfo.id
        }

        /**
         * Read on every access, so it follows later changes to the address's selected flag.
         */
        override val isDefault: Boolean
            get() = locationItem.selected
        /**
         * A missing place type falls back to OTHER, so this is never null.
         */
        override val locationType: LocationInfo.PlaceType =
            locationItem.locationInfo.type ?: LocationInfo.PlaceType.OTHER
        override val isSelected: Boolean = locationItem.locationInfo.usable
        override val isVerified: Boolean = locationItem.locationInfo.hidden
    }

    data class Search(
        val locationItem: AddressItem.SearchedAddress,
        val id: String,
        val title: String,
        val subTitle: String,
        val distance: String
    ) : LocationState()
}
