package app.injection.promo

import io.reactivex.functions.Consumer

/**
 * A rx [Consumer] whose implementation is provided by a simple function.
 */
class LambdaConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    /**
     * Anything the function throws propagates to the caller of accept.
     */
    override fun accept(value: T) {
        function.invoke(value)
    }

}
