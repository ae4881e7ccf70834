/*
 * Declares getting the user's payment source, optionally refreshed, per delivery type.
 */
package payment.usecases

import app.order.types.ServiceType as DeliveryType
import payment.model.PaymentSource

interface UserPaymentUseCase {
    suspend fun run(refresh: Boolean, deliveryType: DeliveryType?): PaymentSource
}
