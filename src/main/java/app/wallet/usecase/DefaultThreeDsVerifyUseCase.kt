/*
 * Sends the 3-D Secure challenge result to the payment API and reports whether it succeeded.
 */
package app.wallet.usecase

import network.result.executeCatching
import payment.api.PaymentApi
import payment.usecases.WalletBalanceUseCase

class DefaultThreeDsVerifyUseCase(
    private val api: PaymentApi,
    private val walletBalanceUseCase: WalletBalanceUseCase
) : ThreeDsVerifyUseCase {

    /**
     * A request error or a null success flag gives false, and the balance refresh runs only when
     * success is true.
     */
    override suspend fun verify(response: ThreeDsVerifyUseCase.ThreeDsResponse): Boolean =
        api.followUpWallet(response.clientReference, response.md, response.paResponse)
            .executeCatching().getOrNull()?.success
            ?.also { if (it) walletBalanceUseCase.run(true) }
            ?: false
}
