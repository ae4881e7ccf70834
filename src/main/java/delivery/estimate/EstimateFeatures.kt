/*
 * Builds PaymentFeatures from feed flags and the current draft's fulfillment type. Every property
 * is a getter, so each read queries featureManager.feedState or melneToRepository again instead of
 * caching a value.
 */
package delivery.estimate

import app.captain.availability.OrderDraftState
import app.feed.FeedManager
import app.order.types.ServiceType
import payment.api.PaymentFeatures

class EstimateFeatures(
    private val featureManager: FeedManager,
    private val melneToRepository: OrderDraftState
) : PaymentFeatures {

    /**
     * Card and cash are enabled unless the feed reports them disabled, so the feed flag is
     * inverted here.
     */
    override val isCardEnabled: Boolean get() = !featureManager.feedState.melneToCardPaymentDisabled()

    /**
     * Wallet payment is hard-coded off, whatever the feed says.
     */
    override val isWalletEnabled: Boolean get() = false

    override val isCashEnabled: Boolean get() = !featureManager.feedState.melneToCashDisabled()

    override val isTopUpEnabled: Boolean get() = featureManager.feedState.isTopUpEnabled

    /**
     * OrderFlow maps the draft's fulfillment type to the matching ServiceType.
     */
    override val paymentConfig: ServiceType get() =
        OrderFlow.toOrderType(melneToRepository.fulfillmentType)
}
