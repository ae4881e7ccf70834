package app.profile.addresses

import api.model.LocationInfo
import app.address.picker.LocationItem

sealed class AddressItem {

  data class Existing(
    val id: Int,
    override val title: String,
    override val subtitle: String,
    override val type: LocationInfo.PlaceType,
    override val isUsable: Boolean,
    override val isLoading: Boolean = false,
    override val isHidden: Boolean = false
  ) : AddressItem(), LocationItem {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore selection state.
     */
    override var isSelected = false
  }

  object NewAddressItem : AddressItem()
}
