package app.order.tracking

import app.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Stands in for the missing coroutine builders the presenters import from here (launchIO,
 * asyncOnIO, launchWithDispatchers, asyncWithDispatchers). Written from their callers: the launched
 * block runs on the main thread, where it talks to the view and the map, and awaits the IO or
 * background work started with the async builders. The DispatcherProvider variants follow the
 * app's callers (launchScope(dispatchers.defaultDispatcher) for view work, asyncScope/runScope on
 * dispatchers.mainDispatcher for the calls).
 */
fun launchIO(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, block = block)

fun <T> asyncOnIO(block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalScope.async(Dispatchers.IO, block = block)

fun launchWithDispatchers(dispatchers: DispatcherProvider, block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(dispatchers.defaultDispatcher, block = block)

fun <T> asyncWithDispatchers(dispatchers: DispatcherProvider, block: suspend CoroutineScope.() -> T): Deferred<T> =
    GlobalScope.async(dispatchers.mainDispatcher, block = block)
