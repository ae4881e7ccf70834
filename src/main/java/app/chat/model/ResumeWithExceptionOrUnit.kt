/*
 * Turns a callback that reports only an optional exception into a Result that resumes a suspended
 * coroutine.
 */
package app.chat.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithExceptionOrUnit(private val continuation: Continuation<Result<Unit>>) : (Exception?) -> Unit {
    /**
     * Invoke at most once; resuming the same continuation again throws IllegalStateException.
     */
    override fun invoke(e: Exception?) {
        if (e != null) {
            continuation.resume(Result.failure(e))
        } else {
            continuation.resume(Result.success(Unit))
        }
    }
}
