package app.profile.ui

import io.reactivex.functions.Consumer

/**
 * Consumer that executes the function passed to the constructor when the accept method is executed.
 */
class FunctionConsumer<T>(private val callback: (T) -> Unit) : Consumer<T> {
    /**
     * Any exception thrown by callback propagates to the caller of accept.
     */
    override fun accept(t: T) {
        callback(t)
    }
}
