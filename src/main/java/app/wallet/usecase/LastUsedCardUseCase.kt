/*
 * Contract for picking one saved card, with any failure carried in the Result.
 */
package app.wallet.usecase

import payment.model.ObscuredCard

interface LastUsedCardUseCase {

    suspend fun run(): Result<ObscuredCard>
}
