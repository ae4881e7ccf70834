package app.loyalty.info

import io.reactivex.functions.Consumer

/**
 * This adapts a Kotlin lambda to Consumer. accept passes every value on unchanged, including null.
 */
class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) = function(t)
}
