/*
 * Declares the callbacks a top-up form view implements: amount errors, card and option display,
 * submit enabling, loading states, adding a card and a disabled-feature notice.
 */
package app.wallet.topup

import app.topup.model.TopUp
import payment.model.ObscuredCard

interface TopUpView {
  fun showAmountTooBigError(amount: Int)
  fun showCardPicker(card: ObscuredCard)
  fun showOptions(options: List<TopUpOption>)
  fun setSubmitEnabled(enabled: Boolean)
  fun showAmountError(minimumAmount: Int)
  fun openAddCardScreen()
  fun showLoadingError()
  fun showToppingUp(topUp: TopUp)
  fun showLoading()
  fun hideLoading()
  fun showAddCardDialog()
  fun showFeatureDisabled()
}
