package app.order.tracking

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Stands in for the app's coroutine builder helpers its callers name: top-level async work on the
 * IO or default dispatcher, awaited by the caller, and a fire-and-forget launch on a given context.
 */
object CoroutineBuilders {

    fun <T> asyncIO(block: suspend CoroutineScope.() -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.IO, block = block)

    fun <T> asyncDefault(block: suspend CoroutineScope.() -> T): Deferred<T> =
        GlobalScope.async(Dispatchers.Default, block = block)

    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(context, block = block)

    fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job =
        GlobalScope.launch(Dispatchers.Default, block = block)
}
