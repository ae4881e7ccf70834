package mirorex

interface CartContent: CartHost {
    /**
     * Rows are untyped and may include nulls alongside CartItem entries.
     */
    fun showDishes(data: List<Any?>)
    fun setLoading(isLoading: Boolean)
    fun showEmptyCart()
    fun showRetry()
    fun showNote(note: String)
}
