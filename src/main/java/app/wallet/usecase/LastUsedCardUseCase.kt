package app.wallet.usecase

import payment.model.Card2

interface LastUsedCardUseCase {

    /**
     * Yields a failure rather than null when no card can be chosen.
     */
    suspend fun run(): Result<Card2>
}
