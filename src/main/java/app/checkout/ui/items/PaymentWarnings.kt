/*
 * Builds the warning shown with the payment placement from the current order draft. It picks a
 * string resource by fulfillment type and selected payment source. For card payments it formats
 * the draft amount in the estimate's currency. withDefault merges the result into an incoming
 * message.
 */
package app.checkout.ui.items

import app.android.AppResources
import app.captain.availability.OrderDraftState
import app.feed.FeedManager
import app.pricing.PriceFormatterFactory
import app.resource.ids.StringResources
import delivery.estimate.OrderFlow
import payment.card.form.PayPlacementItem.PayPlacementMessage
import payment.model.PaymentSource

class PaymentWarnings(
    private val melneToRepository: OrderDraftState,
    private val priceMapper: PriceFormatterFactory,
    private val resources: AppResources,
    private val featureManager: FeedManager
) : DefaultWarningProvider {

    // Error messages are kept; otherwise the payment warning replaces the message when there is one.
    override fun withDefault(message: PayPlacementMessage?): PayPlacementMessage? {
        // For example, an error message comes back unchanged. A non-error message is swapped for
        // the cash warning when cash is selected. When neither card nor cash is selected,
        // buildWarning gives null and the original message, possibly null, is returned.
        val value = message?.takeIf { it.isError } ?: buildWarning()
        return value ?: message
    }

    fun getCardPaymentWarningTitle(): Int {
        return when (melneToRepository.fulfillmentType) {
            // Buy orders in a cashless feed state use their own text instead of the card title.
            OrderFlow.BUY -> if (featureManager.feedState.isCashless) {
                StringResources.melneTo_buyCashlessPaymentWarning
            } else {
                StringResources.melneTo_buyCardPaymentWarningTitle
            }
            OrderFlow.SEND -> StringResources.melneTo_sendCardPaymentWarningTitle
        }
    }

    fun getCashPaymentWarningTitle(): Int {
        return when (melneToRepository.fulfillmentType) {
            OrderFlow.BUY -> StringResources.melneTo_shopCashPaymentWarningTitle
            OrderFlow.SEND -> StringResources.melneTo_courierCashPaymentWarningTitle
        }
    }

    fun getFormattedPrice(): String {
        // The formatter follows the currency of the estimate, while the amount comes from the
        // draft itself.
        val priceFormatter = priceMapper.formatterFor(melneToRepository.estimate.currency)
        return priceFormatter.formatPrice(melneToRepository.amount)
    }

    fun buildWarning(): PayPlacementMessage? {
        // Card payments match by type and cash by equality. Only the card text takes the formatted
        // amount as its format argument, and any other source produces no warning.
        return when (melneToRepository.getSelectedPayment()) {
            is PaymentSource.CardPayment -> createWarning(resources.formatString(getCardPaymentWarningTitle(), getFormattedPrice()))
            PaymentSource.CashPayment -> createWarning(resources.getString(getCashPaymentWarningTitle()))
            else -> null
        }
    }

    fun createWarning(text: String): PayPlacementMessage.Str {
        return PayPlacementMessage.createWarning(text)
    }
}
