/*
 * Submits a wallet top-up and maps the response either to Completed or to a Redirect that holds
 * the issuer data for a 3-D Secure step.
 */
package app.wallet.usecase

import app.topup.model.TopUp
import app.wallet.usecase.TopUpUseCase.TopUpResult
import network.result.executeCatching
import payment.api.PaymentApi
import payment.usecases.WalletBalanceUseCase

class DefaultTopUpUseCase(
    private val api: PaymentApi,
    private val walletBalanceUseCase: WalletBalanceUseCase
) : TopUpUseCase {

    override suspend fun run(topUp: TopUp): Result<TopUpResult> {
        // A request failure returns early from run as a failed Result, so the balance refresh is
        // skipped.
        val result = api.topUpWallet(
            paymentOptionId = topUp.payment_option_id,
            amount = topUp.amount,
            currency = topUp.currency,
            cvv = topUp.cvc,
        ).executeCatching().getOrElse { return Result.failure(it) }

        // 3-D Secure verification needed: hand the issuer data back to the caller
        if (result.getStatus() == "REDIRECT_SHOPPER") {
            return Result.success(
                TopUpResult.Redirect(
                    clientReference = result.getClientReference(),
                    issuerUrl = result.getAuthorize3ds().getIssuerUrl(),
                    md = result.getAuthorize3ds().getMd(),
                    paRequest = result.getAuthorize3ds().getPaRequest(),
                )
            )
        }

        // This is reached only when the status is not REDIRECT_SHOPPER, so the balance is
        // refreshed just for top-ups that need no 3-D Secure step.
        walletBalanceUseCase.run(true)
        return Result.success(TopUpResult.Completed)
    }
}
