/*
 * Base MVP presenter that binds a view to an Android lifecycle and runs coroutines for it. attach
 * stores both and registers the presenter as an observer, so the annotated methods receive
 * lifecycle events. View work given to withView runs at once while resumed and otherwise waits in
 * a queue that onResume drains. Coroutine helpers use main, IO and default dispatchers under one
 * shared Job, which the destroy handler cancels along with dropping the view and queue.
 */
package dk.taltaren.arch.presentation.base

import app.presentation.mvp.MvpPresenter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext

abstract class BasePresenterImpl<V : Any> : MvpPresenter<V>, LifecycleObserver {

    var view: V? = null
    var lifecycle: Lifecycle? = null

    // Actions waiting until a view is attached and the lifecycle is resumed
    private val pendingActions = LinkedBlockingQueue<Runnable>()

    /**
     * One Job parents all three contexts, so cancelling its children in onViewDetached stops every
     * coroutine launched through these helpers.
     */
    private var job: Job = Job()

    private var uiContext: CoroutineContext = Dispatchers.Main + job
    private var ioContext: CoroutineContext = Dispatchers.IO + job
    private var computeContext: CoroutineContext = Dispatchers.Default + job

    private val uiScope = CoroutineScope(uiContext)
    private val ioScope = CoroutineScope(ioContext)
    private val computeScope = CoroutineScope(computeContext)

    /**
     * Passing the scope's own context again changes nothing; job stays the parent in either case.
     */
    fun <T> asyncCompute(block: suspend CoroutineScope.() -> T): Deferred<T> = computeScope.async(computeContext, block = block)
    fun <T> asyncIo(block: suspend CoroutineScope.() -> T): Deferred<T> = ioScope.async(ioContext, block = block)

    fun launchCompute(block: suspend CoroutineScope.() -> Unit): Job = computeScope.launch(computeContext, block = block)
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(ioContext, block = block)
    fun launchUi(block: suspend CoroutineScope.() -> Unit): Job = uiScope.launch(uiContext, block = block)

    fun withView(block: (view: V) -> Unit) {
        // Queues when view is null, lifecycle is null (null != true) or below RESUMED; the queued
        // action reads view when it runs, not now.
        if (view == null || lifecycle?.getCurrentState()?.isAtLeast(Lifecycle.State.RESUMED) != true) {
            pendingActions.add(Runnable {
                block(view!!)
            })
        } else {
            view?.let(block)
        }
    }

    override fun attach(view: V, lifecycleOwner: LifecycleOwner) {
        this.view = view
        this.lifecycle = lifecycleOwner.lifecycle
        this.lifecycle?.addObserver(this)
    }

    /**
     * Registers for lifecycle events without storing a view, so withView keeps queuing until
     * attach sets one.
     */
    override fun observeLifecycle(view: V, lifecycleOwner: LifecycleOwner) {
        this.lifecycle = lifecycleOwner.lifecycle
        this.lifecycle?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onResume() {
        // Runs queued actions oldest first; the loop stops if an action leaves view null, keeping
        // the rest queued.
        while (pendingActions.isNotEmpty() && view != null) {
            view?.let {
                pendingActions.poll().run()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    open fun onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onViewDetached() {
        view = null
        pendingActions.clear()
        lifecycle?.removeObserver(this)
        // cancelChildren leaves job active, so the helpers still launch afterwards; only
        // coroutines already started are cancelled.
        job.cancelChildren()
    }

}
