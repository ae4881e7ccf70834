/*
 * Reports which payment methods are available: wallet, card and cash are read from the feed
 * manager's current feed state on each access, while top-up is fixed off and no delivery-type
 * config is given.
 */
package payment.addcard

import app.feed.FeedManager
import app.order.types.ServiceType as DeliveryType
import payment.api.PaymentFeatures

class AddCardFeatureFlags(private val featureManager: FeedManager): PaymentFeatures {

    override val isWalletEnabled: Boolean
        get() = featureManager.feedState.isWalletEnabled()

    override val isCardEnabled: Boolean
        get() = featureManager.feedState.isCardEnabled()

    override val isCashEnabled: Boolean
        get() = featureManager.feedState.isCashEnabled()

    override val isTopUpEnabled = false

    override val paymentConfig: DeliveryType?
        get() = null
}
