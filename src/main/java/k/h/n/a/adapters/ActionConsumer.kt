/*
 * Adapts a Kotlin function into an RxJava Consumer that passes each value straight to it.
 */
package k.h.n.a.adapters

import io.reactivex.functions.Consumer

class ActionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
