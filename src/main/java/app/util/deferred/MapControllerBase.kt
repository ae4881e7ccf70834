/*
 * Defers work on a GoogleMap until one is assigned. whenSelected runs a block at once if selected
 * is set and queues it otherwise. The setter runs the queue in insertion order only when selected
 * changes from null to a map, then empties it.
 */
package app.util.deferred

import com.google.android.gms.maps.GoogleMap

/** Blocks passed to [whenSelected] are queued until [selected] first becomes non-null. */
open class MapControllerBase {

    var selected: GoogleMap? = null
        set(value) {
            val old = field
            if (value != old) {
                field = value
                // Replacing one map with another runs nothing.
                if (value != null && old == null) {
                    drainPending(value)
                }
            }
        }

    private val pendingBlocks = mutableListOf<(GoogleMap) -> Unit>()

    private fun drainPending(item: GoogleMap) {
        for (block in pendingBlocks) block(item)
        pendingBlocks.clear()
    }

    fun whenSelected(block: (GoogleMap) -> Unit) {
        val item = selected
        if (item != null) {
            block(item)
        } else {
            pendingBlocks.add(block)
        }
    }
}
