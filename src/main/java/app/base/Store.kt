/*
 * Holds an attached value plus a main-thread coroutine scope and Rx disposables, all released by
 * clear.
 */
package app.base

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class Store<T> {
    var value: T? = null
    val subject = MainScope()
    val disposables = io.reactivex.disposables.CompositeDisposable()

    open fun attach(value: T) {
        this.value = value
    }

    open fun clear() {
        value = null
        // A cancelled scope stays cancelled, so launches after clear do not run.
        subject.cancel()
        disposables.clear()
    }
}
