/*
 * Declares loading card lists for an optional delivery type, with an optional refresh.
 */
package payment.usecases

import app.order.types.ServiceType as DeliveryType
import payment.model.ObscuredCard

interface CardsListUseCase {
    suspend fun run(refresh: Boolean = false, deliveryType: DeliveryType? = null): Result<List<ObscuredCard>>
}
