package app.chat.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import timber.log.Timber

/**
 * Resumes the [continuation] with a successful [Result] of the value,
 * or a failed [Result] of the exception.
 */
class ResumeWithResult<T>(private val continuation: Continuation<Result<T>>) : (T?, Exception?) -> Unit {
    override fun invoke(t: T?, e: Exception?) {
        // An exception wins even if a value is also given.
        if (e != null) {
            continuation.resume(Result.failure(e))
        } else if (t != null) {
            continuation.resume(Result.success(t))
        } else {
            // Neither value nor exception still resumes, as a failure, so the suspended caller
            // does not wait forever.
            val e = IllegalStateException("Both value and exception are null")
            Timber.e(e)
            continuation.resume(Result.failure(e))
        }
    }
}
