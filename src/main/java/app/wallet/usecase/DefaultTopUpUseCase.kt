package app.wallet.usecase

import app.topup.model.TopUp
import network.result.executeCatching
import payment.api.PaymentApi2
import payment.usecases.WalletBalanceUseCase2

class DefaultTopUpUseCase(
    private val api: PaymentApi2,
    private val walletBalanceUseCase: WalletBalanceUseCase2
) : TopUpUseCase {

    override suspend fun run(topUp: TopUp): Result<TopUpResult> {
        // A failed request returns here, so the balance is not refreshed.
        val result = api.topUpWallet(
            paymentOptionId = topUp.paymentOptionId,
            value = topUp.amount,
            currency = topUp.currency,
            cvc = topUp.cvc,
        ).executeCatching().getOrElse { return Result.failure(it) }

        // 3-D Secure verification needed: hand the issuer data back to the caller
        if (result.status == "REDIRECT_SHOPPER") {
            // No balance refresh yet; verify does that after a successful follow-up.
            return Result.success(
                TopUpResult.Redirect(
                    clientReference = result.clientReference,
                    issuerUrl = result.authorize3ds.issuerUrl,
                    md = result.authorize3ds.md,
                    paRequest = result.authorize3ds.paRequest,
                )
            )
        }

        // Any status other than REDIRECT_SHOPPER counts as completed.
        walletBalanceUseCase.run(true)
        return Result.success(TopUpResult.Completed)
    }
}
