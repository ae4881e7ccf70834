package app.lifecycle

import g.r.j_2

class LifecycleGate {
    var state: j_2.b? = null
    var queue: LifecycleQueue? = null

    fun close() {
        throw NullPointerException()
    }
}
