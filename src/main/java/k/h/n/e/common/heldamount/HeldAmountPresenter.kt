/*
 * Presenter contract: receives the sheet's input data and the chosen option index.
 */
package k.h.n.e.common.heldamount

import app.resources.Presenter

interface HeldAmountPresenter : Presenter<HeldAmountView> {
	fun setInputData(inputData: Data)
	fun onAmountSelected(index: Int)
}
