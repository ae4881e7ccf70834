/*
 * Picks each row's divider size: none at index 0 or for CTA rows, size_divider for dishes,
 * margin_small for the rest.
 */
package mirorex

import app.orderfood.navigation.R
import cta.placement.CtaPlacementItem

internal object ItemDividerProvider: (List<*>, Int) -> Int? by
{ items, index ->

    when
    {
        index > 0 -> when(items[index]){
            is CartItem.Dish -> R.dimen.size_divider
            !is CtaPlacementItem -> R.dimen.margin_small
            else -> null
        }
        else -> null
    }
}
