/*
 * Retrofit endpoints that list the user's wallets and complete one transaction by reference.
 */
package payment.api2

import com.calvator.pay.core.api.responsedtos.AddCardResponse
import com.calvator.pay.core.api.responsedtos.CompleteTransactionRequest
import com.calvator.pay.core.api.responsedtos.UserWalletSuccess
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface WalletApi {
  @GET("v1/wallets")
  suspend fun fetchWallets(): Response<UserWalletSuccess>

  /**
   * The leading slash makes Retrofit resolve this path from the host root, dropping any path in
   * the base URL, whereas v1/wallets is appended to it.
   */
  @POST("/v1/transactions/{transactionReference}/complete")
  suspend fun completeTransaction(@Header("X-Idempotency-Key") idempotencyKey : String,
    @Path("transactionReference") transactionReference : String, @Body body : CompleteTransactionRequest) : Response<AddCardResponse>
}
