/*
 * Implementers must attach a view; detaching defaults to doing nothing.
 */
package presenter

interface Presenter<V : PresenterView, T> {

    fun detachView(view: V) {
    }
    fun attachView(view: V)
}
