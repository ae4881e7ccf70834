package address.edit.presenter

import k.l.b.d.k.c
import k.l.b.d.k.e_2

/**
 * Lets a lambda serve as e_2; the c passed to a becomes its receiver.
 */
class MapReadyAdapter(private val block: c.() -> Unit): e_2 {

    override fun a(map: c) {
        map.block()
    }
}
