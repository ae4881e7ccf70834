/*
 * Adapts a completion callback to a coroutine continuation, resuming it with a success or failure
 * Result.
 */
package app.chat.notification

import app.chat.message.CompletionCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback(private val continuation: Continuation<Result<Unit>>): CompletionCallback {
    override fun onFailure(e: Exception) {
        continuation.resume(Result.failure(e))
    }

    override fun onSuccess() {
        continuation.resume(Result.success(Unit))
    }
}
