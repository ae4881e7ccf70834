/*
 * Resumes a waiting coroutine with Unit when a no-argument callback fires.
 */
package app.chat.model

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeWithUnit(private val continuation: Continuation<Unit>) : () -> Unit {
    override fun invoke() {
        continuation.resume(Unit)
    }
}
