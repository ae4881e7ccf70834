/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding each accepted value to it.
 */
package app.discover.view

import io.reactivex.functions.Consumer

class FunctionConsumer(val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        function(t)
    }
}
