package payment.usecases

import api.model.ServiceProvider as DeliveryType
import payment.model.PaymentSource

interface ProposalUseCase {

    /**
     * Returns a source directly rather than wrapping failures in Result.
     */
    suspend fun run(amount: Double, deliveryType: DeliveryType?): PaymentSource
}
