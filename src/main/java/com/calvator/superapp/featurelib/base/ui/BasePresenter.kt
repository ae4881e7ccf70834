/*
 * A base presenter that observes a view's lifecycle and runs its coroutines in one shared scope on
 * the main thread. Coroutine failures that nothing else catches go through the scope's
 * ErrorHandler to handleUncaughtException, which logs them unless a subclass overrides it. When
 * the observed owner is destroyed, onDestroy cancels the scope, detaches from the view and then
 * calls onDetach for subclass cleanup.
 */
package com.calvator.superapp.featurelib.base.ui

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

public abstract class BasePresenter<T : LifecycleOwner> : DefaultLifecycleObserver {
    private val exceptionHandler = ErrorHandler(this)
    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope, and
     * Main.immediate runs launched work at once when the caller is already on the main thread.
     */
    internal val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob() + exceptionHandler)
    public var view: T? = null

    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
        view?.lifecycle?.removeObserver(this)
        view = null
        onDetach()
        super.onDestroy(owner)
    }

    public open fun handleUncaughtException(throwable: Throwable) {
        Log.e(
                BasePresenter::class.simpleName,
                "Received an uncaught exception in the coroutine scope",
                throwable
        )
    }

    public open fun onDetach() {}

    class ErrorHandler(private val presenter: BasePresenter<*>) :
            AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            presenter.handleUncaughtException(exception)
        }
    }
}
