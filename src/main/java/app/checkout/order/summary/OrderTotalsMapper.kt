/*
 * Builds the totals section of order tracking from an order. It works out a payment icon and
 * label, a formatted total, and a price breakdown. Food orders use the basket formatter for the
 * breakdown, and the other kind uses the PriceTextFormatter fee text; buy orders also get an
 * order-value text. The when expressions over Order cover Food and OrderDetail with no else
 * branch, so a new Order subtype has to be handled in each of them.
 */
package app.checkout.order.summary

import app.android.AppResources
import app.order.model.Order
import app.order.model.Order.OrderDetail
import app.order.model.OrderPayment
import app.order.tracking.ui.OrderTrackingItem
import app.order.tracking.resolveType
import app.pricing.PaymentIconProvider
import app.pricing.PriceFormatterFactory
import app.pricing.from
import app.format.money.maskCardNumber
import app.resource.ids.DrawableIds as BasketDrawables
import app.resource.ids.StringResources as Str
import basket.summary.format.BasketFormatter
import payment.PaymentType

internal class OrderTotalsMapper(
    private val resources: AppResources,
    private val priceMapper: PriceFormatterFactory,
    private val paymentMapper: PaymentIconProvider,
    private val totalDetailsMapper: BasketFormatter,
    private val anythingTotalDetailsMapper: PriceTextFormatter,
) : DetailMapper {

    override fun toDetail(order: Order): OrderTrackingItem.Total {
        val (paymentIcon, payment) = paymentIconAndLabel(order.payment)
        val totalAmount = totalAmountText(order)
        // For food, the breakdown is built from the price, currency, promotion, promo code and its
        // description. For the other kind, it is the single fee row text.
        val amountDetails = when (order) {
            is Order.Food -> totalDetailsMapper.format(
                order.price,
                null,
                order.currency,
                order.promotion,
                order.promoCode,
                order.promoCodeDescription,
            )

            is Order.OrderDetail -> anythingTotalDetailsMapper.deliveryFeeText(order.price, order.currency)
        }

        return when (order) {
            is Order.Food -> OrderTrackingItem.Total.Food(
                priceDetailed = amountDetails,
                totalPrice = totalAmount,
                iconRes = paymentIcon,
                payment = payment,
            )

            is Order.OrderDetail -> {
                // Only Buy orders show an order value. Any other OrderDetail, such as Send, gets
                // null.
                val orderValue = when (order) {
                    is OrderDetail.Buy -> anythingTotalDetailsMapper.orderValueText(order.price, order.currency)
                    else -> null
                }

                OrderTrackingItem.Total.MelneTo(
                    orderValue = orderValue,
                    priceDetailed = amountDetails,
                    iconRes = paymentIcon,
                    payment = payment,
                )
            }
        }
    }

    /**
     * Each payment type gives an icon resource and a label. For a card, the label is the last four
     * digits masked with the localized dot separator and laid out for the current layout
     * direction. A card with no data gives an empty digit string and asks the icon provider for a
     * null type.
     */
    private fun paymentIconAndLabel(payment: OrderPayment): Pair<Int, String> =
        when (PaymentType.fromValue(payment.type)) {
            PaymentType.CARD -> {
                val card = payment.card
                val last4Digits = card?.last4 ?: ""
                val maskedDigits = maskCardNumber(
                    last4Digits,
                    resources.getString(Str.default_dotSeparator),
                    resources.isRtlLayout(),
                    1,
                )

                Pair(paymentMapper.iconForMethod(card?.resolveType()), maskedDigits)
            }

            PaymentType.WALLET -> Pair(
                BasketDrawables.ic_calvator_pay_green,
                resources.getString(Str.wallet_calvatorPay),
            )

            PaymentType.CASH -> Pair(BasketDrawables.ic_cash, resources.getString(Str.checkout_cashOnDelivery))
        }

    private fun totalAmountText(order: Order): String {
        val totalPrice = when (order) {
            is Order.Food -> order.price.total
            is Order.OrderDetail -> order.price.total
        }

        // Both order kinds expose price.total, so the total is read the same way and formatted for
        // the order's currency with the formatter's defaults.
        return priceMapper.from(order.currency).formatPrice(totalPrice)
    }
}
