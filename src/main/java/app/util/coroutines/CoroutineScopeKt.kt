package app.util.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Every builder here uses GlobalScope, so the job is never cancelled with a caller's scope; the
 * receiver context chooses dispatcher and parent job.
 */
fun <T> CoroutineContext.asyncScope(block: suspend CoroutineScope.() -> T) =
    GlobalScope.async(this, block = block)

/**
 * LAZY: the block doesn't run until start() or join() is called.
 */
fun CoroutineContext.createLazy(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(this, CoroutineStart.LAZY, block)

/**
 * LAZY: nothing runs until start() or await() is called.
 */
fun <T> CoroutineContext.deferScope(block: suspend CoroutineScope.() -> T) =
    GlobalScope.async(this, CoroutineStart.LAZY, block)

/**
 * Suspends the caller until block finishes on this context.
 */
suspend fun <T> CoroutineContext.runScope(block: suspend CoroutineScope.() -> T) =
    withContext(this, block)

fun CoroutineContext.launchScope(block: suspend CoroutineScope.() -> Unit) =
    GlobalScope.launch(this, block = block)
