/*
 * Stores the cache in @Volatile fields, so a newly assigned balance or map reference is visible to
 * other threads.
 */
package payment.repository

import app.order.types.ServiceType as DeliveryType
import payment.model.ObscuredCard
import payment.model.WalletBalance

class ProposalCacheImpl : ProposalCache {
    @Volatile
    override var walletBalance: WalletBalance? = null

    @Volatile
    override var cache: HashMap<DeliveryType?, List<ObscuredCard>> = HashMap()
}
