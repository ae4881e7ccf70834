package app.state.core

/**
 * The app.state.core.StateHolder that StateCollection and StateIterator are built on: it holds one
 * value and runs every access to it under a lock, so a wrapped collection can be shared between
 * threads. A value obtained from the held one (an iterator) is handed out through derive, in a
 * holder that shares the same lock.
 */
class StateHolder<out S>(private val state: S, private val lock: Any = Any()) {

    fun <R> withState(block: (S) -> R): R = synchronized(lock) { block(state) }

    fun <D> derive(derived: D): StateHolder<D> = StateHolder(derived, lock)
}
