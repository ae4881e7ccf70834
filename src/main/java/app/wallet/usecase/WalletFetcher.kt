package app.wallet.usecase

import payment.model.TopUpOptions

interface WalletFetcher {

    /**
     * Loads top-up options for the given id, with errors carried in the Result.
     */
    suspend fun fetch(id: String): Result<TopUpOptions>
}
