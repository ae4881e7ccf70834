/*
 * Turns an address item into a display label. Recent addresses use formatLabel, default addresses
 * throw IllegalArgumentException, and any other kind uses formatAddress.
 */
package k.h.n.e.common

import api.model.AddressItem

class DefaultLabelFormatter : LabelFormatter {
	override fun format(item: AddressItem): String {
		return when (item) {
			is AddressItem.RecentAddress -> item.locationInfo.formatLabel()
			is AddressItem.DefaultAddress -> throw IllegalArgumentException("CurrentLocation is not supported $this")
			else -> item.locationInfo.formatAddress()
		}
	}
}
