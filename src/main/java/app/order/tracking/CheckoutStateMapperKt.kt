package app.order.tracking

import orderfood.donations.model.Basket

/**
 * Matches the basket's raw state exactly and case-sensitively, so a value such as "Draft" yields
 * UNKNOWN.
 */
fun Basket.stateEnum(): CheckoutState {
    return when (state) {
        CheckoutState.CHECKOUT.value -> {
            CheckoutState.CHECKOUT
        }
        CheckoutState.DRAFT.value -> {
            CheckoutState.DRAFT
        }
        else -> {
            CheckoutState.UNKNOWN
        }
    }
}
