/*
 * Declares the contract for turning a basket's detailed price, optional support charge, currency
 * and promotion data into styled summary text.
 */
package basket.summary.format

import api.model.DetailedPrice
import api.model.Promotion
import app.order.config.CustomerSupport
import payment.Currency

interface BasketFormatter {
    fun format(
        price: DetailedPrice,
        support: CustomerSupport?,
        currency: Currency,
        promotion: Promotion?,
        promoCode: String?,
        promoDescription: String?,
    ): CharSequence
}
