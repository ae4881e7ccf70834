/*
 * Wraps a single Int option id, the element type of AddItemsToBasketBody's options list.
 */
package app.discover.model

data class OptionId(val id: Int)
