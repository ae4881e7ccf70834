/*
 * Base presenter that holds a dispatcher provider and offers a debug-screen action. When a
 * subclass provides sectionName, onShowDebugScreen builds a ModelDebug navigation target on the
 * main dispatcher and passes it to withView wrapped in a ShowDebugScreenConsumer. The no-argument
 * constructor uses the Dispatchers default.
 */
package com.calvator.now.app.presentation.base

import app.coroutines.DispatcherProvider
import app.coroutines.Dispatchers
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import app.presentation.base.Refreshable
import app.deeplink.NavigationTarget
import dk.taltaren.arch.presentation.base.BasePresenterImpl

open class AppBasePresenterImpl<V : Any>(val dispatchers: DispatcherProvider):
    BasePresenterImpl<V>(), Refreshable<V> {

    constructor(): this(Dispatchers)

    /**
     * Null by default, which makes onShowDebugScreen do nothing.
     */
    open val sectionName: String? = null

    /**
     * Reloading is up to each screen; the base has nothing to reload.
     */
    override fun refresh() = Unit

    override fun onShowDebugScreen() {
        // The name is captured once, so the target uses the value read at this moment, even if the
        // property changes later.
        sectionName?.let { capturedSectionName ->
            launchScope(dispatchers.mainDispatcher) {
                val target = runScope(dispatchers.mainDispatcher) {
                    NavigationTarget.LaunchableTarget.FileTarget.ModelDebug(capturedSectionName)
                }
                withView(ShowDebugScreenConsumer(target))
            }
        }
    }
}
