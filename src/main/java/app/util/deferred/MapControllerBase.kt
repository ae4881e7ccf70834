package app.util.deferred

import k.l.b.d.k.c

/** Blocks passed to [whenSelected] are queued until [selected] first becomes non-null. */
open class MapControllerBase {

    var selected: c? = null
        set(value) {
            val old = field
            if (value != old) {
                field = value
                // Only the change from null to non-null drains the queue. Swapping one non-null
                // value for another runs nothing.
                if (value != null && old == null) {
                    drainPending(value)
                }
            }
        }

    private val pendingBlocks = mutableListOf<(c) -> Unit>()

    private fun drainPending(item: c) {
        // Blocks run in the order they were queued, then the queue is emptied.
        for (block in pendingBlocks) block(item)
        pendingBlocks.clear()
    }

    fun whenSelected(block: (c) -> Unit) {
        val item = selected
        if (item != null) {
            block(item)
        } else {
            pendingBlocks.add(block)
        }
    }
}
