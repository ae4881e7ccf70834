/*
 * Error callbacks the address screen shows when loading or removing addresses fails.
 */
package app.profile.addresses

interface AddressErrorView {
  fun showAddressesLoadingError()
  fun showAddressRemovingError()
}
