/*
 * Adapts a Kotlin lambda to an RxJava Consumer, discarding the lambda's result.
 */
package app.inbox.feed

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(val callback: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
