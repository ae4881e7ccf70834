/*
 * Wraps the old and new item lists in a CartDiffCallback.
 */
package mirorex

internal object ItemsDiffer: (List<Any>, List<Any>) -> CartDiffCallback by { oldItems, newItems -> CartDiffCallback(oldItems, newItems) }
