/*
 * Supplier of all baskets that answers either Success with a list or Empty, which callers match on
 * as a sealed result.
 */
package app.basket.usecase

import app.domain.common.SuspendSupplier
import orderfood.donations.model.Basket

interface BasketsQuery : SuspendSupplier<BasketsQuery.BasketsResult> {

    sealed class BasketsResult {
        data class Success(val baskets: List<Basket>) : BasketsResult()
        object Empty : BasketsResult()
    }
}
