/*
 * Forwards an AndroidX lifecycle owner's start and stop events to a ComponentLifecycle listener,
 * ignoring the owner and every other lifecycle event.
 */
package com.calvator.superapp.core.base.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bootstrap.ComponentLifecycle

internal class ApplicationLifecycleObserverInternal(
    private val lifecycleListener: ComponentLifecycle
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) = lifecycleListener.onStop()

    override fun onStart(owner: LifecycleOwner) = lifecycleListener.onStart()
}
