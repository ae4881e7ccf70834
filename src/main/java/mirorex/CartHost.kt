package mirorex

interface CartHost {
    val view: OrderView
    /**
     * Removal goes through onConfirm; the host decides whether and when to invoke it.
     */
    fun confirmRemoveDish(dish: CartItem.Dish, onConfirm: () -> Unit)
    fun refresh()
}
