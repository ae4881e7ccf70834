package payment.usecases

import app.order.types.DeliveryType
import app.main.core.payment.model.Card

internal interface CardsListUseCase {
    /**
     * A successful Result may still hold null; defaults request no refresh.
     */
    suspend fun run(refresh: Boolean = false, deliveryType: DeliveryType? = null): Result<List<Card>?>
}
