/*
 * Top-level shortcuts for starting coroutines. Each helper picks a fixed dispatcher and then does
 * one of three things: starts the block on GlobalScope, hands it to CoroutineUtils, or (for
 * asyncOnIO) starts it in the caller's scope. Coroutines started on GlobalScope belong to no
 * lifecycle, so the returned Job or Deferred is the only handle for cancelling them.
 */
package app.order.tracking

import app.coroutines.CoroutineUtils
import app.coroutines.DispatcherProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

public fun <T> async(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> {
    return GlobalScope.async(context, block = block)
}

public fun <T> asyncDefault(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return CoroutineUtils.async(Dispatchers.Default, block)
}

public fun <T> asyncWithDispatchers(dispatchers: DispatcherProvider, block: suspend CoroutineScope.() -> T): Deferred<T> {
    // This call resolves to the async above, so the block runs on GlobalScope with the provider's
    // mainDispatcher.
    return async(dispatchers.mainDispatcher, block)
}

public fun <T> asyncIO(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return CoroutineUtils.async(Dispatchers.IO, block)
}

/**
 * The coroutine is a child of the receiver scope, so cancelling that scope also cancels it.
 */
public fun <T> CoroutineScope.asyncOnIO(block: suspend CoroutineScope.() -> T): Deferred<T> {
    return this.async(Dispatchers.IO, block = block)
}

public fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job {
    return GlobalScope.launch(context, block = block)
}

public fun launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    // Hands the block to CoroutineUtils on Dispatchers.IO.
    return CoroutineUtils.launch(Dispatchers.IO, block)
}

public fun launchWithDispatchers(dispatchers: DispatcherProvider, block: suspend CoroutineScope.() -> Unit): Job {
    return CoroutineUtils.launch(dispatchers.defaultDispatcher, block)
}

public fun launchIO(block: suspend CoroutineScope.() -> Unit): Job {
    // Hands the block to CoroutineUtils on Dispatchers.Main.
    return CoroutineUtils.launch(Dispatchers.Main, block)
}
