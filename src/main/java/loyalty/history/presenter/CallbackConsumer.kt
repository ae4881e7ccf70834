/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each value.
 */
package loyalty.history.presenter

import io.reactivex.functions.Consumer

class CallbackConsumer<T>(
    private val callback: (T) -> Unit
) : Consumer<T> {
    override fun accept(t: T) {
        callback.invoke(t)
    }
}
