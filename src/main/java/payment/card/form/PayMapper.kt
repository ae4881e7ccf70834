/*
 * Turns a payment source into the display item the view shows.
 */
package payment.card.form

import payment.model.PaymentSource

interface PayMapper {
    fun mapToItem(payment: PaymentSource): PayPlacementItem
}
