package app.order.tracking.ui

import k.l.b.d.k.c
import k.l.b.d.k.e_2

/**
 * Hands every map delivered through a() to the given function.
 */
class MapReadyCallbackWrapper(private val callback: (c) -> Unit) : e_2 {
    override fun a(map: c) {
        callback(map)
    }
}
