/*
 * Request body that adds count units of one restaurant menu item, with optional option ids and a
 * comment.
 */
package app.discover.model

data class AddItemsToBasketBody(
    val restaurantId: Int,
    val menuItemId: Int,
    val count: Int,
    val options: List<OptionId>? = null,
    val comment: String? = null
)
