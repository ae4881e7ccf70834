/*
 * Passes the currency straight to the payment API's top-up options request and returns its outcome
 * as caught by executeCatching.
 */
package app.wallet.usecase

import network.result.executeCatching
import payment.api.PaymentApi
import payment.model.TopUpOptions

class DefaultWalletFetcher(
    private val api: PaymentApi
) : WalletFetcher {

    override suspend fun fetch(currency: String): Result<TopUpOptions> =
        api.getTopUpOptions(currency).executeCatching()
}
