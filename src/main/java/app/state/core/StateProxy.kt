package app.state.core

/**
 * The app.state.core.StateProxy, the base of StateCollection and StateIterator: members reach the
 * held value only through withState, and derive wraps a value obtained from it in a holder guarded
 * by the same lock.
 */
abstract class StateProxy<S>(private val stateHolder: StateHolder<out S>) {

    protected fun <R> withState(block: (S) -> R): R = stateHolder.withState(block)

    protected fun <D> derive(derived: D): StateHolder<D> = stateHolder.derive(derived)
}
