package app.loyalty.info

import o.c.x.f_2

/**
 * This adapts a Kotlin lambda to f_2. accept passes every value on unchanged, including null.
 */
class FunctionConsumer(private val function: (Any?) -> Unit) : f_2<Any?> {
    override fun accept(t: Any?) = function(t)
}
