/*
 * Operations the presenter calls on the held-amount sheet. hideView called without a value means
 * no selection.
 */
package k.h.n.e.common.heldamount

import api.model.EstimatedPriceRange

interface HeldAmountView {
	fun showAmountOptions(amountOptions: List<CharSequence>, selectedAmountIndex: Int)
	fun setSubtitle(subtitle: String)
	fun hideView(selectedValue: EstimatedPriceRange? = null)
	fun showErrorMessage(minHeldAmount: String)
}
