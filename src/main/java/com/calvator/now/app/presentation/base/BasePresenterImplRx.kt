/*
 * Adds Rx subscription bookkeeping. attach calls onViewReady only after the base attach has run,
 * and detaching clears disposables before the base detach runs.
 */
package com.calvator.now.app.presentation.base

import androidx.lifecycle.LifecycleOwner
import app.coroutines.DispatcherProvider
import app.coroutines.Dispatchers
import app.presentation.base.BaseView
import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenterImplRx<V : BaseView>(dispatchers: DispatcherProvider) :
    AppBasePresenterImpl<V>(dispatchers) {

    constructor() : this(Dispatchers)

    /**
     * Cleared rather than disposed on detach, so the container can still accept subscriptions
     * after a later attach.
     */
    val disposables = CompositeDisposable()

    override fun attach(view: V, lifecycleOwner: LifecycleOwner) {
        super.attach(view, lifecycleOwner)
        onViewReady()
    }

    override fun onViewDetached() {
        disposables.clear()
        super.onViewDetached()
    }

    abstract fun onViewReady()
}
