/*
 * Outcomes a top-up result screen shows: challenge, success, or error.
 */
package app.wallet.topup

interface ToppingUpResultView {
  fun showThreeDsChallenge(
    issuerUrl: String,
    md: String,
    paRequest: String
  )

  fun showTopUpSuccess(amount: Int, currency: String)
  fun showTopUpError()
}
