package app.main.members

import o.c.x.f_2

class LambdaConsumer(val transform: (Any?) -> Any?) : f_2<Any> {
    /**
     * Runs transform only for its side effect; its return value is discarded.
     */
    override fun accept(t: Any?) {
        transform(t)
    }
}
