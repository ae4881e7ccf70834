/*
 * Fetches one card transaction's status, putting the id into the path and returning the raw
 * Response for callers to check.
 */
package payment.api2

import com.calvator.pay.core.api.responsedtos.CardInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface CardStatusApi {
  @GET("5/payment/user/card/getCardTransactionStatus/{credit_card_transaction_id}")
  suspend fun fetchCardTransactionStatus(@Path("credit_card_transaction_id") creditCardTransactionId : String) : Response<CardInfoResponse>

}
