/*
 * initialise() runs once, in a lazy global coroutine, when start() is first called or the job is
 * awaited.
 */
package app.core.util

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

abstract class AsyncInitialiser {

    val job = GlobalScope.async(start = CoroutineStart.LAZY) { initialise() }

    fun start() {
        job.start()
    }

    abstract fun initialise()
}
