package app.order.tracking

// The restaurant card texts the feed rows show: the cuisines joined by the dot separator, and the
// price scale of four dollar signs with the average price after a dot separator. formatDotSeparator
// and formatDollarSigns style them.

import android.content.Context
import app.menu.Restaurant
import app.res.strings.StringResourceIds
import kotlin.math.roundToInt

private const val PRICE_SCALE = "\$\$\$\$"

private fun Context.dotSeparator() = " ${getString(StringResourceIds.default_dotSeparator)} "

fun cuisineText(restaurant: Restaurant, context: Context): CharSequence =
    restaurant.cuisines.joinToString(context.dotSeparator()) { it.getNameLocalized() }

fun averageText(restaurant: Restaurant, context: Context): CharSequence {
    val average = restaurant.priceRange.average
    return if (average > 0) {
        PRICE_SCALE + context.dotSeparator() + "${restaurant.currency.labelLocalized} ${average.roundToInt()}"
    } else PRICE_SCALE
}

/** How many of the scale's dollar signs the restaurant's price range fills. */
fun dollarSigns(restaurant: Restaurant): Int =
    restaurant.priceRange.range.count { it == '$' }.coerceIn(0, PRICE_SCALE.length)
