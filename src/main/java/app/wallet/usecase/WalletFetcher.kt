package app.wallet.usecase

import payment.model.TopUpOptions

interface WalletFetcher {

    /**
     * Loads top-up options for the given currency, with errors carried in the Result.
     */
    suspend fun fetch(currency: String): Result<TopUpOptions>
}
