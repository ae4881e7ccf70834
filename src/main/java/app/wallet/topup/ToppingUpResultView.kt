package app.wallet.topup

interface ToppingUpResultView {
  /**
   * Receives the issuer URL, md and paRequest from a Redirect result.
   */
  fun showTopUpSuccess(
    issuerUrl: String,
    md: String,
    paRequest: String
  )

  fun showTopUpError(amount: Int, currency: String)
  fun hideProgress()
}
