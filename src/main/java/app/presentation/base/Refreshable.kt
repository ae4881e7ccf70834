package app.presentation.base

/**
 * A presenter whose data can be reloaded on demand.
 */
interface Refreshable<V> : MvpPresenter<V> {

    fun refresh()
}
