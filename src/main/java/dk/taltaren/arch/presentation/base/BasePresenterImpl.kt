package dk.taltaren.arch.presentation.base

import app.presentation.mvp.MvpPresenter
import g.r.j_2
import g.r.p_2
import g.r.q_2
import g.r.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.CoroutineContext

/**
 * Subclasses reach the view only through withView, which defers work until the view is attached
 * and the lifecycle check passes.
 */
abstract class BasePresenterImpl<V : Any> : MvpPresenter<V>, p_2 {

    var view: V? = null
    var lifecycle: j_2? = null

    // Actions waiting until a view is attached and the lifecycle is resumed
    private val pendingActions = LinkedBlockingQueue<Runnable>()

    /**
     * One Job parents all three contexts, so cancelling it in onViewDetached stops every coroutine
     * launched through these helpers.
     */
    private var job: Job = Job()

    private var uiContext: CoroutineContext = Dispatchers.Main + job
    private var ioContext: CoroutineContext = Dispatchers.IO + job
    private var computeContext: CoroutineContext = Dispatchers.Default + job

    private val uiScope = CoroutineScope(uiContext)
    private val ioScope = CoroutineScope(ioContext)
    private val computeScope = CoroutineScope(computeContext)

    fun <T> asyncCompute(block: suspend CoroutineScope.() -> T): Deferred<T> = computeScope.async(computeContext, block = block)
    fun <T> asyncIo(block: suspend CoroutineScope.() -> T): Deferred<T> = ioScope.async(ioContext, block = block)

    fun launchCompute(block: suspend CoroutineScope.() -> Unit): Job = computeScope.launch(computeContext, block = block)
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = ioScope.launch(ioContext, block = block)
    fun launchUi(block: suspend CoroutineScope.() -> Unit): Job = uiScope.launch(uiContext, block = block)

    fun withView(block: (view: V) -> Unit) {
        // A null lifecycle, or a check that does not return true, queues the action instead of
        // running it.
        if (view == null || lifecycle?.b()?.a(j_2.b.RESUMED) != true) {
            pendingActions.add(Runnable {
                // The view is read when the action runs, not when it is queued; onResume runs
                // actions only while view is non-null.
                block(view!!)
            })
        } else {
            view?.let(block)
        }
    }

    /**
     * The view is assigned before the lifecycle call, so anything that call triggers already finds
     * it attached.
     */
    override fun attach(view: V, lifecycleOwner: q_2) {
        this.view = view
        this.lifecycle = lifecycleOwner.lifecycle
        this.lifecycle?.a(this)
    }

    /**
     * The view is not set here, so queued actions stay pending until attach supplies one.
     */
    override fun observeLifecycle(view: V, lifecycleOwner: q_2) {
        this.lifecycle = lifecycleOwner.lifecycle
        this.lifecycle?.a(this)
    }

    @z(j_2.a.ON_RESUME)
    open fun onResume() {
        // Drains in FIFO order and stops early if the view is cleared while an action runs.
        while (pendingActions.isNotEmpty() && view != null) {
            view?.let {
                pendingActions.poll().run()
            }
        }
    }

    @z(j_2.a.ON_START)
    open fun onStart() {
    }

    @z(j_2.a.ON_PAUSE)
    open fun onPause() {
    }

    @z(j_2.a.ON_STOP)
    open fun onStop() {
    }

    @z(j_2.a.ON_DESTROY)
    open fun onViewDetached() {
        // Clearing the queue stops actions queued for this view from running against a later one.
        view = null
        pendingActions.clear()
        lifecycle?.c(this)
        job.cancel()
    }

}
