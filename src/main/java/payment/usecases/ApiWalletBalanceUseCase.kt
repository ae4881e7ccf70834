/*
 * Returns the cached wallet balance unless a refresh is requested or nothing is cached yet;
 * otherwise it fetches the balance from the API and stores it.
 */
package payment.usecases

import payment.api.PaymentApi
import payment.model.WalletBalance
import payment.repository.ProposalCache

internal class ApiWalletBalanceUseCase(
    val api: PaymentApi, val repository: ProposalCache
) : WalletBalanceUseCase {
    override suspend fun run(refresh: Boolean): Result<WalletBalance> {
        val cached =  repository.walletBalance
        if (refresh.not() && cached != null) {
            return Result.success(cached)
        }
        // A failed fetch clears the cached balance, so the next call without refresh goes to the
        // API again.
        return runCatching { api.getWallet() }
            .onSuccess { repository.walletBalance = it }
            .onFailure { repository.walletBalance = null }
    }
}
