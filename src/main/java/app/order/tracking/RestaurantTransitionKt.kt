package app.order.tracking

import app.format.money.CurrencyFormatter
import app.menu.Restaurant
import app.order.config.OrderFormatConfig

/**
 * The restaurant transition extras BaseFragment.navigateWithTracking attaches: the keys are the
 * ones RestaurantPresenter reads from the restaurant screen's extras, so the header can be drawn
 * before the restaurant loads. Amounts are formatted with the session's formats.
 */
fun createTransitionData(restaurant: Restaurant, config: OrderFormatConfig?): Map<String, String> {
    val formats = config ?: OrderFormatConfig()
    return mapOf(
        "RESTAURANT_IMAGE_URL" to restaurant.imageUrl.orEmpty(),
        "RESTAURANT_ETA_RANGE" to restaurant.delivery.range,
        "RESTAURANT_ETA_UNIT" to (restaurant.delivery.unitLocalized ?: restaurant.delivery.unit),
        "RESTAURANT_NAME" to restaurant.nameLocalized.ifEmpty { restaurant.name },
        "RESTAURANT_RATING" to restaurant.rating.average.toString(),
        "RESTAURANT_DOLLAR" to restaurant.priceRange.range,
        "RESTAURANT_MIN_ORDER" to (restaurant.minOrder?.let { CurrencyFormatter.formatFloat(it.toFloat(), formats) }).orEmpty(),
        "RESTAURANT_CURRENCY" to restaurant.currency.labelLocalized,
        "RESTAURANT_CUISINE" to restaurant.cuisines.joinToString { it.getNameLocalized() },
        "RESTAURANT_CURRENCY_LEFT_ALIGNED" to restaurant.currency.position,
        "RESTAURANT_FEE" to CurrencyFormatter.formatFixed(restaurant.delivery.fee, formats),
        "RESTAURANT_DELIVERY_TYPE" to restaurant.deliveryType.orEmpty()
    )
}
