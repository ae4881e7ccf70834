/*
 * Marks a presenter for view type V that can reload its content when refresh is called.
 */
package app.presentation.base

import app.presentation.mvp.MvpPresenter

interface Refreshable<V> : MvpPresenter<V> {

    fun refresh()
}
