/*
 * Builds the styled text rows for the price details of orders that are not food: one row for the
 * fee and one for the order value. Each public method checks which price fields are set, formats
 * money with the formatter for the order's currency, and appends the chosen row through addRow.
 * addRow bolds the value and sets a PriceSpan with a small margin. The held-amount feature flag
 * decides whether an estimated order value range may be shown.
 */
package app.checkout.order.summary

import app.android.AppResources
import app.android.withStyle
import app.feed.FeedManager
import app.order.model.DetailedMelneToPrice as OrderPriceDetails
import app.pricing.PriceFormatterFactory
import app.res.strings.DimenIds as Dimen
import app.resource.ids.FontIds
import app.resource.ids.StringResources as Str
import ui.span.PriceSpan
import app.ui.span.SpanDsl
import payment.Currency

internal class OrderDetailsFormatter(
    private val resources: AppResources,
    private val priceMapper: PriceFormatterFactory,
    private val featureManager: FeedManager,
) : PriceTextFormatter {
    /**
     * The first matching case wins. An exact delivery fee comes first, then the estimated fee
     * range from low to high, and otherwise the order total formatted with wholeAsInt under the
     * estimated-total title. Every call therefore appends exactly one row.
     */
    override fun deliveryFeeText(price: OrderPriceDetails, currency: Currency): CharSequence =
        resources.buildSpannable {
            val estimatedFee = price.estimatedDeliveryFee
            val deliveryFee = price.deliveryFee
            when {
                deliveryFee != null -> {
                    val deliveryFeeValue = priceMapper.formatterFor(currency).formatPrice(deliveryFee, isNegative = false)

                    addRow(
                        title = resources.getString(Str.melneTo_orderDetailsDeliveryFeeTitle),
                        value = deliveryFeeValue,
                    )
                }

                estimatedFee != null -> {
                    val estimatedDeliveryFee = priceMapper.formatterFor(currency)
                        .formatRange(
                            min = estimatedFee.low,
                            max = estimatedFee.high,
                        )

                    addRow(
                        title = resources.getString(Str.melneTo_orderDetailsEstimatedDeliveryFee),
                        value = estimatedDeliveryFee,
                    )
                }

                else -> {
                    val estimatedDeliveryFee = priceMapper.formatterFor(currency).formatPrice(
                        price = price.total,
                        isNegative = false,
                        wholeAsInt = true,
                    )

                    addRow(
                        title = resources.getString(Str.melneTo_estimatedTotalTitle),
                        value = estimatedDeliveryFee,
                    )
                }
            }
        }

    /**
     * An exact captain-paid amount wins over the estimated range. The range is shown only when the
     * held-amount feature is on. If neither case applies, no row is appended and the returned text
     * is empty.
     */
    override fun orderValueText(price: OrderPriceDetails, currency: Currency): CharSequence =
        resources.buildSpannable {
            val estimatedOrderValue = price.estimatedOrderValue
            val captainPaid = price.captainPaid
            when {
                captainPaid != null -> {
                    val captainPaidValue = priceMapper.formatterFor(currency).formatPrice(captainPaid, isNegative = false)
                    addRow(
                        title = resources.getString(Str.melneTo_orderDetailsOrderValueTitle),
                        value = captainPaidValue,
                    )
                }

                estimatedOrderValue != null && featureManager.feedState.isHeldAmountEnabled -> {
                    val estimatedOrderValueText = priceMapper.formatterFor(currency)
                        .formatRange(
                            min = estimatedOrderValue.low,
                            max = estimatedOrderValue.high,
                        )

                    addRow(
                        title = resources.getString(Str.melneTo_orderDetailsEstimatedOrderValue),
                        value = estimatedOrderValueText,
                    )
                }
            }
        }

    // Title and value are joined by ';' and laid out by the span
    private fun SpanDsl.addRow(
        title: String,
        value: CharSequence,
    ) {
        appendStyled("$title;$value") {
            // The span is given the same ';' separator that is written into the text above, so the
            // two must stay in step. The small margin dimension is passed to the span in pixels.
            add(PriceSpan(resources.getDimensionPixelSize(Dimen.margin_small), ";"))
            value.withStyle { addTypeface(FontIds.inter_bold) }
        }
    }
}
