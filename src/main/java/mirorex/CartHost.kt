/*
 * Host actions: reaching the order view, confirming dish removal, hiding the keyboard.
 */
package mirorex

interface CartHost {
    fun getOrderView(): OrderView
    fun confirmRemoveDish(dish: CartItem.Dish, onConfirm: () -> Unit)
    fun hideKeyboard()
}
