/*
 * Defines the add-card use case. It takes a Card and yields Success with a payment id, a redirect
 * URL, or Failure with an optional message.
 */
package app.payment.adyen

import app.discover.model.Card
import app.domain.common.SuspendFunction

interface AddCardInteractor :
  SuspendFunction<AddCardInteractor.AddCardResult, AddCardInteractor.AddCardInput> {

  data class AddCardInput(val card: Card)

  sealed class AddCardResult {

    data class Success(val paymentId: Int?) : AddCardResult()

    data class RedirectRequired(val url: String) : AddCardResult()

    data class Failure(val message: String? = null) : AddCardResult()
  }
}
