package app.core.ui.collections

/**
 * The index-based list walkers RestaurantInfoView takes by reference: forEachFast walks front to
 * back without an iterator, forEachReversed back to front.
 */
inline fun <T> List<T>.forEachFast(action: (T) -> Unit) {
    for (index in indices) action(get(index))
}

inline fun <T> List<T>.forEachReversed(action: (T) -> Unit) {
    for (index in lastIndex downTo 0) action(get(index))
}
