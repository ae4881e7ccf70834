/*
 * Contract for turning an address item into a display string.
 */
package k.h.n.e.common

import api.model.AddressItem

interface LabelFormatter {
	fun format(item: AddressItem): String
}
