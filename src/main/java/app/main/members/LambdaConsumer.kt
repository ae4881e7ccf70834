/*
 * Adapts a Kotlin lambda to an RxJava Consumer and drops the lambda's result.
 */
package app.main.members

import io.reactivex.functions.Consumer

class LambdaConsumer(val transform: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(t: Any?) {
        transform(t)
    }
}
