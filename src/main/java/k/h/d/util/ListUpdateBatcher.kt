/*
 * Coalesces property changes into few runs of the update callback on the default dispatcher. The
 * first differing change to a property declared with observe sets a pending flag and calls
 * updateList. updateList launches one job that runs update and repeats it while changes arrived in
 * the meantime. For example, three writes during one run set the flag once and cause exactly one
 * more run.
 */
package k.h.d.util

import app.util.coroutines.launchScope
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.Job
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ListUpdateBatcher(
    private val dispatchers: DispatcherProvider,
    private val update: () -> Unit
) {

    private var updatePending = false
    private var job: Job? = null

    fun <T> observe(initial: T): ReadWriteProperty<Any?, T> = ObservableDelegate(changeListener, initial)

    // Coalesces changes of observed properties into one pending update run
    private val changeListener: (KProperty<*>, Any?, Any?) -> Unit = { _, old, new ->
        if (old != new && !updatePending) {
            updatePending = true
            updateList()
        }
    }

    fun updateList() {
        // A job is launched only when none is active; an active job picks up new changes through
        // the pending flag instead.
        if (job == null || job?.isActive != true) {
            job = launchScope(dispatchers.defaultDispatcher) {
                do {
                    updatePending = false
                    update()
                    // Changes made while update() runs set the flag again and repeat the run.
                } while (updatePending)
                job = null
            }
        }
    }

    private class ObservableDelegate<T>(
        private val listener: (KProperty<*>, T, T) -> Unit,
        initialValue: T
    ) : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            listener(property, oldValue, newValue)
        }
    }
}
