package payment.repository

import app.order.types.DeliveryType
import app.main.core.payment.model.Card
import payment.model.WalletBalance

interface ProposalCache {
    var walletBalance: WalletBalance?

    fun clear() {
        cache.clear()
    }

    /**
     * Keyed by delivery type; HashMap accepts null as its own key.
     */
    val cache: HashMap<DeliveryType?, List<Card>>
}
