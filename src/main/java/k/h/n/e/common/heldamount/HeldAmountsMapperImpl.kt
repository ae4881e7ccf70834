/*
 * Builds one two-line label per price range: the currency label, a line break, then low and high
 * truncated to whole numbers.
 */
package k.h.n.e.common.heldamount

import app.android.AppResources
import api.model.EstimatedPriceRange
import com.app.delivery.orderanything.R
import payment.Currency

class HeldAmountsMapperImpl(
	private val resManager: AppResources
) : HeldAmountsMapper {

	companion object {
		private const val LINE_BREAK = "\n"
	}

	override fun map(
		estimatedPriceList: List<EstimatedPriceRange>,
		currency: Currency,
		selectedAmountIndex: Int
	): List<CharSequence> {
		return estimatedPriceList.asSequence().mapIndexed { index, item ->
			val heldAmount = "${item.low.toInt()} - ${item.high.toInt()}"
			// The selected option stays plain text. Every other option goes through
			// buildSpannable, with the amount styled in R.color.black100.
			if (index == selectedAmountIndex) {
				currency.labelLocalized + LINE_BREAK + heldAmount
			} else {
				resManager.buildSpannable(LINE_BREAK) {
					append(currency.labelLocalized)
					appendStyled(heldAmount) {
						addForegroundColor(R.color.black100)
					}
				}
			}
		}.toList()
	}
}
