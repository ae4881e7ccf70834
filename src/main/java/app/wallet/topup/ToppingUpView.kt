package app.wallet.topup

import app.topup.model.TopUp
import payment.model.ObscuredCard

interface ToppingUpView {
  fun showAmountPreset(amount: Int)
  fun showPaymentMethod(card: ObscuredCard)
  fun showSavedCards(cards: List<TopUpOption>)
  fun setSubmitEnabled(enabled: Boolean)
  /**
   * Receives the minimum amount, so the error can state that bound.
   */
  fun showAmountError(minimumAmount: Int)
  fun clearErrors()
  fun hideKeyboard()
  fun showThreeDsChallenge(topUp: TopUp)
  fun showForm()
  fun hideForm()
  fun showProgress()
  fun showFeatureDisabled()
}
