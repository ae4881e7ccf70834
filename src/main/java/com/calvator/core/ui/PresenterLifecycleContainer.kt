/*
 * Keeps presenter-view links in attachment order and forwards lifecycle events to them. Resume
 * starts links in attachment order, and pause stops them in reverse. destroyPresenters unbinds in
 * reverse order.
 */
package com.calvator.core.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources.Presenter
import k.h.d.util.PresenterContainer
import k.h.d.util.PresenterViewLinker

class PresenterLifecycleContainer : PresenterContainer, LifecycleObserver {

    private val presenters = mutableListOf<PresenterViewLinker<*>>()

    override fun <V> attachView(presenter: Presenter<V>, view: V) {
        presenters.add(PresenterViewLinker(presenter, view))
    }

    fun <V> removePresenter(presenter: Presenter<V>) {
        // Removes only the first link whose presenter matches; later duplicates remain.
        presenters.indexOfFirst { it.isPresenter(presenter) }.takeUnless { it == -1 }?.let {
            presenters.removeAt(it)
        }
    }

    fun destroyPresenters() {
        // Walks by index from the end, so the last-attached presenter is unbound first.
        for (idx in presenters.size - 1 downTo 0)
            presenters[idx].unbindView()
    }

    fun unbindPresenters() {
        // Calls link on each entry in attachment order.
        presenters.forEach { it.link() }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Stops in reverse attachment order, mirroring the forward order of onResume.
        for (idx in presenters.size - 1 downTo 0)
            presenters[idx].onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        presenters.forEach { it.onStart() }
    }
}
