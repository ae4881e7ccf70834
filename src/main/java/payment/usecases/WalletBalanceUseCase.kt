/*
 * Declares loading the wallet balance as a Result; refresh defaults to false.
 */
package payment.usecases

import payment.model.WalletBalance

interface WalletBalanceUseCase {
    suspend fun run(refresh: Boolean = false): Result<WalletBalance>
}
