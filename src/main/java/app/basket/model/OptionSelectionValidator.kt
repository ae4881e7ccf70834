/*
 * Checks the chosen options against every group's min and max; an item with no groups always
 * passes.
 */
package app.basket.model

fun AddToBasketState.isOptionSelectionValid(): Boolean {
    val groups = menuItem.groups ?: return true

    return groups.all { group ->
        if (group.max == 0 && group.min == 0) {
            return@all true
        }

        val selected = selectedOptions[group.id]
        val selectedCount = if (selected != null) group.options.count { it in selected } else 0

        // a max of 0 means there is no upper limit
        selectedCount >= group.min && (selectedCount <= group.max || group.max == 0)
    }
}
