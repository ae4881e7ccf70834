/*
 * Wraps the wallet API for the add-card flow. Wallet lookups pass failures through as ApiFailure.
 * Transaction completion always returns ApiSuccess: a call failure becomes Unavailable, and a
 * response goes through toTransactionResult, which also always returns ApiSuccess.
 */
package addcard.api.services

import addcard.model.CompletedTransaction
import addcard.model.ErrorResult
import addcard.model.Result
import addcard.model.Unavailable
import addcard.model.WalletResult
import addcard.model.WalletSuccess
import com.app.network.errors.ApiCaller
import com.app.network.result.ApiResult
import com.calvator.pay.core.api.responsedtos.AddCardResponse
import com.calvator.pay.core.api.responsedtos.CompleteTransactionRequest
import payment.api2.WalletApi
import java.util.UUID

class DefaultPaymentService(private val apiCaller: ApiCaller,
                            private val paymentsGateway: WalletApi
) :
      PaymentService {

   override suspend fun getUserWallet(): ApiResult<WalletResult> {


      // On success this yields only WalletSuccess with the response's walletId; failure values are
      // passed on unchanged.
      return when (val userWalletResponse = apiCaller.call { paymentsGateway.fetchWallets() }) {
         is ApiResult.ApiSuccess -> ApiResult.ApiSuccess(WalletSuccess(userWalletResponse.value.walletId))
         is ApiResult.ApiFailure -> ApiResult.ApiFailure(userWalletResponse.value)
      }
   }

   override suspend fun completeTransaction(transactionReference: String, paRes: String):
         ApiResult<Result> {

      // A new random UUID is made on each call and passed as the first gateway argument.
      val guid = UUID.randomUUID().toString()

      return when (val completeTransactionResponse = apiCaller.call {
         paymentsGateway.completeTransaction(guid, transactionReference,
               CompleteTransactionRequest(paRes))
      }) {
         is ApiResult.ApiSuccess -> toTransactionResult(completeTransactionResponse.value)
         is ApiResult.ApiFailure -> ApiResult.ApiSuccess(Unavailable)
      }
   }

   /**
    * The status must equal "SUCCESSFUL" exactly to give CompletedTransaction. Any other status,
    * such as a lowercase one, gives ErrorResult with appCode, and a null appCode becomes an empty
    * code.
    */
   fun toTransactionResult(response: AddCardResponse): ApiResult<Result> {
      return when (response.status) {
         "SUCCESSFUL" ->
            ApiResult.ApiSuccess(
                  CompletedTransaction(response.transactionReference))

         else -> ApiResult.ApiSuccess(ErrorResult(response.appCode ?: ""))
      }
   }
}
