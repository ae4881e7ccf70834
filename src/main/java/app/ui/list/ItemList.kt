/*
 * Treats a list of possibly multi-row items as one flat sequence of rows. size() adds up row
 * counts, and findItem walks running totals to the item holding a position.
 */
package app.ui.list

class ItemList(private val backingList: List<ListItem<*>> = emptyList()) {

    fun getItem(position: Int): ListItem<*> = backingList.findItem(position)

    fun size(): Int = backingList.fold(0) { count, list -> count + list.itemCount }
}

/**
 * With row counts 1, 3, 1, position 2 passes the first item (count 1) and maps to row 1 of the
 * second.
 */
fun List<ListItem<*>>.findItem(position: Int): ListItem<*> {
    var count = 0
    forEach { item ->
        if (position < item.itemCount + count) return item.getItem(position - count)
        count += item.itemCount
    }
    throw IndexOutOfBoundsException("Requested position $position in adapter but there are only $count items")
}
