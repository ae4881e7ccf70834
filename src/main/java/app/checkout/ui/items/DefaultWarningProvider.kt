/*
 * Contract for filling an optional payment placement message with a default.
 */
package app.checkout.ui.items

import payment.card.form.PayPlacementItem.PayPlacementMessage

interface DefaultWarningProvider {
    fun withDefault(message: PayPlacementMessage?): PayPlacementMessage?
}
