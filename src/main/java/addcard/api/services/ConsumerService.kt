/*
 * Contract for looking up a card id by a transaction reference.
 */
package addcard.api.services

import addcard.model.CardResult
import com.app.network.result.ApiResult

interface ConsumerService {

   suspend fun getCardId(reference: String):
         ApiResult<CardResult>
}
