/*
 * Gives presenters a coroutine scope built from one job plus a dispatcher, Default unless given.
 */
package presenter

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

open class CoroutineScopedPresenter(dispatcher: CoroutineDispatcher = Dispatchers.Default) :
    CoroutineScope {

    protected val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext = job + dispatcher

    /**
     * Cancels every coroutine in this scope; the job stays cancelled, so later launches end at
     * once.
     */
    fun cancelAll() = job.cancel(CancellationException("CoroutineScopedPresenter cancelAll was called"))
}
