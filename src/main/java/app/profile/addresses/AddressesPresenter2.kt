package app.profile.addresses

import app.presentation.base.Refreshable

interface AddressesPresenter2 : Refreshable<AddressesView> {
  fun onNewAddressClick()
  fun onAddressItemClick(item: AddressItem.Existing)
  fun onToggleHideAddressClick(item: AddressItem.Existing)
  /**
   * AddressesFragment calls this only after the user confirms the removal dialog.
   */
  fun removeAddress(item: AddressItem.Existing)
}
