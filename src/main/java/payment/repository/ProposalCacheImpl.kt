package payment.repository

import app.order.types.DeliveryType
import app.main.core.payment.model.Card
import payment.model.WalletBalance

class ProposalCacheImpl : ProposalCache {
    /**
     * Volatile so a balance written on one thread is seen by others.
     */
    @Volatile
    override var walletBalance: WalletBalance? = null

    @Volatile
    override var cache: HashMap<DeliveryType?, List<Card>> = HashMap()
}
