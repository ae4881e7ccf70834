/*
 * Exposes one view state through getter and setter lambdas, while every SendChannel call is
 * forwarded to outerScope by class delegation.
 */
package app.base

import kotlinx.coroutines.channels.SendChannel

class StateSlice<ViewState: Any>(
    private val get: () -> ViewState,
    private val set: (viewState: ViewState) -> Unit,
    private val outerScope: SendChannel<ViewState>) : SendChannel<ViewState> by outerScope {

    /**
     * Reading and writing do not store anything here; each access calls the supplied lambdas.
     */
    var viewState: ViewState
        get() = get.invoke()
        set(value) = set.invoke(value)
}
