/*
 * Contract for attaching a view of any type to a matching presenter.
 */
package k.h.d.util

import app.resources.Presenter

interface PresenterContainer {
    fun <V> attachView(presenter: Presenter<V>, view: V)
}
