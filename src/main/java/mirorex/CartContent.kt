package mirorex

interface CartContent: CartHost {
    /**
     * Rows are untyped: CartItem entries alongside the payment and CTA items.
     */
    fun showRows(rows: List<Any>)
    fun setLoading(isLoading: Boolean)
    fun showItemsUnavailable()
    fun showRestaurantClosed()
    fun showItemUnavailable(itemName: String)
}
