/*
 * Resolves a transaction reference to a card id through the card status API. It folds every
 * outcome into ApiSuccess, so callers branch on CardIdResult versus NoCard.
 */
package addcard.api.services

import addcard.model.CardIdResult
import addcard.model.CardResult
import addcard.model.NoCard
import com.app.network.errors.ApiCaller
import com.app.network.result.ApiResult
import payment.api2.CardStatusApi

class DefaultConsumerService(
      private val consumerGateway: CardStatusApi,
      private val apiCaller: ApiCaller
) : ConsumerService {
   override suspend fun getCardId(reference: String): ApiResult<CardResult> {
      // apiCaller.call wraps the gateway call, so its outcome arrives as an ApiSuccess or an
      // ApiFailure.
      val cardResult =
            apiCaller.call { consumerGateway.fetchCardTransactionStatus(reference) }

      return when (cardResult) {

         is ApiResult.ApiSuccess -> ApiResult.ApiSuccess(
               CardIdResult(cardResult.value.data.paymentInformationId)
         )

         // A failed lookup is reported as a successful "no card" result
         is ApiResult.ApiFailure -> ApiResult.ApiSuccess(NoCard)
      }
   }
}
