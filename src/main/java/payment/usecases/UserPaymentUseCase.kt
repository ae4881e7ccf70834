package payment.usecases

import api.model.ServiceProvider as DeliveryType
import payment.model.PaymentSource

interface UserPaymentUseCase {
    /**
     * Returns the user's current payment source for an optional delivery type.
     */
    suspend fun run(refresh: Boolean, deliveryType: DeliveryType?): PaymentSource
}
