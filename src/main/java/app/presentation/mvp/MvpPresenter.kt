package app.presentation.mvp

import androidx.lifecycle.LifecycleOwner

/**
 * The presenter contract BasePresenterImpl and Refreshable build on: a screen attaches itself with
 * its lifecycle owner, or only hands over the lifecycle (observeLifecycle) and attaches later.
 */
interface MvpPresenter<V> {

    fun attach(view: V, lifecycleOwner: LifecycleOwner)

    fun observeLifecycle(view: V, lifecycleOwner: LifecycleOwner)

    /**
     * Opens the debug screen for the current section; presenters without one do nothing.
     */
    fun onShowDebugScreen() = Unit
}
