/*
 * Contract for fetching the user's wallet and completing a transaction with a paRes value.
 */
package addcard.api.services

import addcard.model.Result
import addcard.model.WalletResult
import com.app.network.result.ApiResult

interface PaymentService {

   suspend fun getUserWallet(): ApiResult<WalletResult>

   suspend fun completeTransaction(
         transactionReference: String, paRes: String): ApiResult<Result>
}
