package com.badoo.reaktive.base.exceptions

class CompositeException(val cause1: Throwable, val cause2: Throwable) : RuntimeException() {

    init {
        initCause(cause1)
        // Appends cause2 at the end of cause1's chain. It is skipped when cause2 is already in
        // that chain or cause2's own chain reaches it, since linking would make a cycle.
        if (!cause1.containsCause(cause2) && !cause2.containsCause(cause1.rootCause)) {
            cause1.rootCause.initCause(cause2)
        }
    }

    private fun Throwable.containsCause(other: Throwable?): Boolean {
        var cause: Throwable? = this
        while (cause != null) {
            if (cause === other) {
                return true
            }

            cause = cause.cause
        }

        return false
    }

    private val Throwable.rootCause: Throwable
        get() {
            var res = this
            while (true) {
                res = res.cause ?: break
            }

            return res
        }
}
