package delivery.estimate

import app.captain.availability.OrderDraftState
import app.feed.FeedManager
import app.order.types.ServiceType
import payment.api.PaymentFeatures

class EstimateFeatures(
    private val featureManager: FeedManager,
    private val melneToRepository: OrderDraftState
) : PaymentFeatures {

    override fun isCardEnabled(): Boolean = !featureManager.feedState.melneToCardPaymentDisabled()

    /**
     * The wallet is always reported off, whatever the feed state says.
     */
    override fun isWalletEnabled(): Boolean = false

    override fun isCashEnabled(): Boolean = !featureManager.feedState.melneToCashDisabled()

    override fun isTopUpEnabled(): Boolean = featureManager.feedState.isTopUpEnabled

    /**
     * The payment config follows the draft's fulfillment type, so SEND and BUY drafts get their
     * matching service types.
     */
    override fun getPaymentConfig(): ServiceType =
        OrderFlow.toOrderType(melneToRepository.fulfillmentType)
}
