/*
 * Actions the address screen forwards to its presenter, on top of the Refreshable contract for an
 * AddressesView; delete is called only after the user confirms.
 */
package app.profile.addresses

import app.presentation.base.Refreshable

interface AddressesPresenterContract : Refreshable<AddressesView> {
  fun onNewAddressClick()
  fun onAddressItemClick(item: AddressItem.ExistingAddressItem)
  fun onToggleHideAddressClick(item: AddressItem.ExistingAddressItem)
  fun onDeleteAddressClick(item: AddressItem.ExistingAddressItem)
}
