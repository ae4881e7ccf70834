/*
 * Turns price ranges into option labels, given the currency and the selected option index.
 */
package k.h.n.e.common.heldamount

import api.model.EstimatedPriceRange
import payment.Currency

interface HeldAmountsMapper {
	fun map(
		estimatedPriceList: List<EstimatedPriceRange>,
		currency: Currency,
		selectedAmountIndex: Int
	): List<CharSequence>
}
