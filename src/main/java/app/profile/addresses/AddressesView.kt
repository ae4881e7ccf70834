/*
 * What the presenter can ask the address screen to render: the whole list, one replaced row,
 * progress, success messages, and errors through a separate view.
 */
package app.profile.addresses

import app.presentation.base.BaseView

interface AddressesView : BaseView {
  fun showAddressRemovedConfirmation()
  fun showAddresses(addresses: List<AddressItem>)
  fun showUnhideAddressSuccess()
  fun showHideAddressSuccess()
  fun setProgressVisible(visible: Boolean)
  fun getErrorView(): AddressErrorView
  fun replaceAddress(oldAdd: AddressItem, newAdd: AddressItem)
}
