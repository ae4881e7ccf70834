package app.base

import r.c.a3.x_2

/**
 * viewState reads and writes go through the given lambdas; everything else delegates to
 * outerScope.
 */
class StateSlice<ViewState: Any>(
    private val get: () -> ViewState,
    private val set: (viewState: ViewState) -> Unit,
    private val outerScope: x_2<ViewState>) : x_2<ViewState> by outerScope {

    var viewState: ViewState
        get() = get.invoke()
        set(value) = set.invoke(value)
}
