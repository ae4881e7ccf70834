package app.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Every builder here uses GlobalScope, so the job is never cancelled with a caller's scope; the
 * context argument chooses dispatcher and parent job.
 */
fun <T> asyncScope(context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
    GlobalScope.async(context, block = block)

/**
 * LAZY: the block doesn't run until start() or join() is called.
 */
fun createLazy(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(context, CoroutineStart.LAZY, block)

/**
 * LAZY: nothing runs until start() or await() is called.
 */
fun <T> deferScope(context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
    GlobalScope.async(context, CoroutineStart.LAZY, block)

/**
 * Suspends the caller until block finishes on this context.
 */
suspend fun <T> runScope(context: CoroutineContext, block: suspend CoroutineScope.() -> T) =
    withContext(context, block)

fun launchScope(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(context, block = block)

/**
 * The main-thread launcher DiscoverFragment imports: launchScope on Dispatchers.Main.
 */
fun launchMain(block: suspend CoroutineScope.() -> Unit) =
    launchScope(Dispatchers.Main, block)
