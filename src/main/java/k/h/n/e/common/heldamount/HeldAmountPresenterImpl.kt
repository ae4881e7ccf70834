/*
 * Presenter for the held-amount sheet. It stores the input Data and renders it into the bound
 * view, and when an option is picked it closes the view with the matching price range.
 */
package k.h.n.e.common.heldamount

import app.timing.letIfNotNull
import app.resources.WeakViewModel
import app.pricing.PriceFormatterFactory

class HeldAmountPresenterImpl(
	private val priceMapper: PriceFormatterFactory,
	private val heldAmountsMapper: HeldAmountsMapper
) : WeakViewModel<HeldAmountView>(), HeldAmountPresenter {

    private var inputData: Data? = null

    override fun setInputData(inputData: Data) {
        this.inputData = inputData
        // Nothing is rendered without a bound view, but the data is still kept for
        // onAmountSelected.
        view?.let { view ->
            inputData.minHeldAmount?.let { minHeldAmount ->
                view.showErrorMessage(
                    priceMapper.formatPrice(
                        price = minHeldAmount,
                        currency = inputData.currency,
                        wholeAsInt = true
                    )
                )
            }
            view.setSubtitle(inputData.estimatedCost.subtitle)
            // The preselected index is heldAmount's position in the estimates, found by equals. A
            // null or absent heldAmount gives -1, so no option is checked and every label gets the
            // unselected styling.
            inputData.estimatedCost.estimates.indexOf(inputData.heldAmount).let {
                view.showAmountOptions(
                    heldAmountsMapper.map(
                        inputData.estimatedCost.estimates,
                        inputData.currency,
                        it
                    ),
                    it
                )
            }
        }
    }

    override fun onAmountSelected(index: Int) {
        // When letIfNotNull yields null, for example with an index outside the estimates or no
        // stored data, the elvis closes the view with no selection. If there is also no view,
        // nothing happens.
        letIfNotNull(inputData?.estimatedCost?.estimates?.getOrNull(index), view) { estimatedPrice, viewCopy ->
            viewCopy.hideView(estimatedPrice)
        } ?: view?.hideView()
    }
}
