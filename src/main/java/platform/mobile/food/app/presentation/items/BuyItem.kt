package platform.mobile.food.app.presentation.items

/**
 * The list-item holder whose Listener DishesItemListener implements: the callback told the adapter
 * position of a row that came into view.
 */
class BuyItem {

    interface Listener {
        fun onItemShown(adapterPosition: Int)
    }
}
