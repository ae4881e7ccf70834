package mirorex

interface CartContent: CartHost {
    /**
     * Rows are untyped: CartItem entries alongside the payment and CTA items.
     */
    fun showDishes(data: List<Any>)
    fun setLoading(isLoading: Boolean)
    fun showEmptyCart()
    fun showRetry()
    fun showNote(note: String)
}
