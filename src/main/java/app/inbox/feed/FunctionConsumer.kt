package app.inbox.feed

import o.c.x.f_2

/**
 * Adapts a Kotlin lambda to f_2; the callback's return value is discarded.
 */
class FunctionConsumer<T>(val callback: (T) -> Any?) : f_2<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
