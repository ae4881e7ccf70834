package addcard.api.services

import addcard.model.CardResult
import app.loyalty.databinding2.ApiResult

/**
 * Looks up the card id tied to a transaction reference.
 */
interface ConsumerService {

   suspend fun getCardId(reference: String):
         ApiResult<CardResult>
}
