/*
 * Pairs an id and a numeric value with an optional customer support configuration.
 */
package orderfood.donations.model

import app.order.config.CustomerSupport

data class BasketCsr(
    var id: Int,
    var value: Double,
    var csr: CustomerSupport?
)
