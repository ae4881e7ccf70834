package app.popup.list

import app.adapter.ListDiffer

/**
 * Forwards to [origin] and reports the new list size whenever it changes.
 */
class SizeTrackingAdapter<T : Any>(
    origin: ListDiffer<T>,
    private val trackSize: (Int) -> Unit
) : ListDiffer<T> {

    private var trackedSize = 0
    private val delegate = origin

    override fun submitList(list: List<T>) {
        delegate.submitList(list)
        // trackedSize starts at 0, so an empty first list is never reported. A size equal to the
        // last one reported is not reported again.
        if (list.size != trackedSize) {
            trackedSize = list.size
            trackSize(trackedSize)
        }
    }

    override val currentList: List<T>
        get() = delegate.currentList
}
