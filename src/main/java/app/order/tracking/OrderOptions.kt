/*
 * Formats a menu item's unavailability message and flattens selected option groups into flat lists
 * of options or their ids. The flattening follows the iteration order of the outer collection and
 * of each set.
 */
package app.order.tracking

import android.content.Context
import app.res.strings.StringResourceIds
import api.model.Option
import app.menu.MenuItem

fun MenuItem.formatUnavailable(context: Context, withExtras: Boolean = true): String {
    val timing = this.timing
    return if (timing != null && timing.hasDates) {
        val from = timing.from
        val to = timing.to
        val extraFrom = timing.extraFrom
        val extraTo = timing.extraTo
        // The two-range message is used only when extra dates exist and the caller allows them;
        // passing withExtras = false always gives the single-range message.
        if (timing.hasExtraDates && withExtras) {
            context.resources.getString(
                    StringResourceIds.menu_itemUnavailableTime2,
                from.formatAsTime(withMinutes = false),
                to.formatAsTime(withMinutes = false),
                extraFrom.formatAsTime(withMinutes = false),
                extraTo.formatAsTime(withMinutes = false))
        } else {
            context.resources.getString(StringResourceIds.menu_itemUnavailableTime, from.formatAsTime(withMinutes = false), to.formatAsTime(withMinutes = false))
        }
    } else {
        context.resources.getString(StringResourceIds.menu_itemUnavailable)
    }
}

val MenuItem.containsAnyRequiredOptions: Boolean
        get() {
            // A group whose max is 1 counts as required; when groups is null the result is false.
            return groups?.any { it.max == 1} ?: false
        }

fun Collection<Set<Option>>.toOptionIds() : MutableList<Int> {
    val list = mutableListOf<Int>()
    forEach {
        it.forEach {
            list.add(it.id)
        }
    }
    return list
}

fun Collection<Set<Option>>.toOptionIdsOrNull() : List<Int>? {
    val list = toOptionIds()
    // The null check looks at the outer collection, not the flattened ids, so a list of empty sets
    // returns an empty list rather than null.
    return if (isEmpty()) null else list
}

fun Collection<Set<Option>>.toOptionsList() : List<Option> {
    val list = mutableListOf<Option>()
    forEach {
        it.forEach {
            list.add(it)
        }
    }
    return list
}
