package app.chat.model

import app.chat.message.ResultCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * [ResumeCallback] is a class that resumes with a successful or failed [Result] on completion
 * @param continuation A [Continuation] of a [Result] of type [T]
 */
class ResumeCallback<T>(private val continuation: Continuation<Result<T>>): ResultCallback<T> {
    /**
     * Called on success of a message operation
     *
     * @param result The result
     */
    override fun onSuccess(result: T) {
        // Erasure means the cast is not checked here; a wrong type fails later where the value is
        // used, and null passes as success.
        @Suppress("UNCHECKED_CAST")
        continuation.resume(Result.success(result))
    }

    /**
     * Called on error of a message operation
     *
     * @param exception The exception
     */
    override fun onError(exception: Exception) {
        // The caller receives the exception as a failed Result rather than a thrown one.
        continuation.resume(Result.failure(exception))
    }
}
