/*
 * Wraps a ReentrantLock and exposes its conditions as Waiters. A caller must hold the lock while
 * calling await or signalAll on a Waiter, as Condition requires.
 */
package app.lock

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class Lock {

    private val delegate = ReentrantLock()

    fun lock() {
        delegate.lock()
    }

    fun newCondition(): Waiter {
        val condition = delegate.newCondition()
        return ConditionWaiter(condition)
    }

    fun unlock() {
        delegate.unlock()
    }

    fun noop() {}

    class ConditionWaiter(private val delegate: Condition) : Waiter {

        // A negative timeout waits without limit; otherwise the timeout is in nanoseconds.
        override fun await(timeout: Long) {
            // Clearing a pending interrupt first keeps the wait from throwing at once; the finally
            // block sets it again so the caller still sees it.
            val interrupted = Thread.interrupted()
            try {
                if (timeout >= 0) {
                    // The remaining time is discarded, so a caller cannot tell a timeout from a
                    // signal and should recheck its state.
                    delegate.awaitNanos(timeout)
                } else {
                    delegate.await()
                }
            } catch (ignore: InterruptedException) {
                Thread.currentThread().interrupt()
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        override fun signalAll() {
            delegate.signalAll()
        }

        override fun destroy() {}
    }
}
