/*
 * Declares choosing a payment source for an amount and delivery type.
 */
package payment.usecases

import app.order.types.ServiceType as DeliveryType
import payment.model.PaymentSource

interface ProposalUseCase {

    suspend fun run(amount: Double, deliveryType: DeliveryType?): PaymentSource
}
