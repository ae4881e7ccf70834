package app.domain.user

import app.order.model.Order
import app.order.model.OrderRequest

interface LocationSearch {
    suspend fun search(request: OrderRequest): Result<Order>
}
