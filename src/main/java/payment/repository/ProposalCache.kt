/*
 * Caches a wallet balance and card lists per delivery type; clear() empties only the card map.
 */
package payment.repository

import app.order.types.ServiceType as DeliveryType
import payment.model.ObscuredCard
import payment.model.WalletBalance

interface ProposalCache {
    var walletBalance: WalletBalance?

    fun clear() {
        cache.clear()
    }

    val cache: HashMap<DeliveryType?, List<ObscuredCard>>
}
