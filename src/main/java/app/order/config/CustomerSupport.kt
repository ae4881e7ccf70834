package app.order.config

/**
 * The support entry a basket carries in BasketCsr.csr: the checkout reads its id to mark the chosen
 * donation, and its localized title and price for the breakdown row.
 */
data class CustomerSupport(
    val id: Int,
    val titleLocalized: String,
    val price: Double
)
