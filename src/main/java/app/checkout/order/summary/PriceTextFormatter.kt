/*
 * Contract for rendering the fee row and the order-value row of a detailed price in a given
 * currency.
 */
package app.checkout.order.summary

import app.order.model.DetailedMelneToPrice as OrderPriceDetails
import payment.Currency

interface PriceTextFormatter {
    fun deliveryFeeText(price: OrderPriceDetails, currency: Currency): CharSequence

    fun orderValueText(price: OrderPriceDetails, currency: Currency): CharSequence
}
