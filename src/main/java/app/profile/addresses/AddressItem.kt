package app.profile.addresses

import api.model.LocationInfo
import app.address.picker.LocationItem

sealed class AddressItem {

  data class ExistingAddressItem(
    val itemId: Int,
    override val title: String,
    override val subtitle: String,
    val type: LocationInfo.PlaceType,
    val usable: Boolean,
    val loading: Boolean = false,
    val hidden: Boolean = false
  ) : AddressItem(), LocationItem {
    // The saved-address row reads these: a hidden address offers "unhide" (isVerified), an
    // unusable one (no door number) gets the door-number-missing note (isSelected).
    override val locationType get() = type
    override val isSelected get() = usable
    override val isVerified get() = hidden
    override val isLoading get() = loading

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore selection state.
     */
    override var isDefault = false
  }

  object NewAddressItem : AddressItem()
}
