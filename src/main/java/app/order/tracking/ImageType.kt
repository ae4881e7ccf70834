/*
 * Kinds of image that RequestManager.loadSizedImage maps to a default width, corner radius and
 * crop.
 */
package app.order.tracking

public enum class ImageType {
    NORMAL,
    RESTAURANT,
    RESTAURANT_ROUNDED_CORNERS,
    RESTAURANT_THUMB,
    RESTAURANT_THUMB_CIRCLED,
    RESTAURANT_THUMB_ROUNDED_CORNERS,
    DISH,
    DISH_ROUNDED_CORNERS,
    DISH_THUMB_ROUND_CORNERS,
    DISH_EXPANDED,
    CARD_ROUNDED_CORNERS,
    PROMOTION_BANNER
}
