package app.presentation.base

import api.model.Promotion
import payment.Currency

interface ActionListener {
    fun showTax(title: String, value: String)

    fun showPaymentValue(value: String)

    fun showTaxWithPromotion(title: String?, value: String)

    fun showDeliveryCost(value: String)

    /**
     * The value is required here but nullable in showPromoCode, so a promo code row may lack a price.
     */
    fun showBasketTotalRow(title: String, value: String)

    fun showPromoCodeDescription(description: String)

    fun showPromoCode(title: String, value: String?)

    fun showPromotion(promotion: Promotion, amount: Double, currency: Currency)

    fun showOriginalPrice(title: String, value: String)

}
