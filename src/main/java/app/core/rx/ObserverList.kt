/*
 * Keeps an immutable list in an AtomicReference and replaces it as a whole, using a private
 * sentinel instance to mark an update in progress. Readers spin until the sentinel is gone, then
 * work on a consistent snapshot.
 */
package app.core.rx

import java.util.concurrent.atomic.AtomicReference

class ObserverList<T>(initial: List<T> = listOf()) {
    // Sentinel held by the reference while an update is in progress
    private val lockObj = mutableListOf<T>()
    private val ref = AtomicReference(initial)

    private fun readWhenUnlocked(
        reference: AtomicReference<List<T>>,
        block: (List<T>) -> Unit
    ) {
        while (true) {
            val list = reference.get()
            if (list !== lockObj) {
                block(list)
                break
            }
        }
    }

    fun read(block: (List<T>) -> Unit) = readWhenUnlocked(ref, block)


    private fun updateRef(
        reference: AtomicReference<List<T>>,
        block: (List<T>) -> List<T>
    ) {
        while (true) {
            // Swapping in the sentinel claims the update; if another updater already holds it, the
            // loop tries again.
            val list = reference.getAndSet(lockObj)
            if (list !== lockObj) {
                val next = try {
                    block(list)
                } catch (e: Throwable) {
                    // Puts the old list back so readers and later updaters do not spin forever
                    // after block throws.
                    reference.set(list)
                    throw e
                }
                if (reference.compareAndSet(lockObj, next)) {
                    break
                }
            }
        }
    }

    fun update(block: (List<T>) -> List<T>) = updateRef(ref, block)
}
