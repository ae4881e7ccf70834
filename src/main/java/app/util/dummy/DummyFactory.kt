/*
 * Builds a proxy of the given interface whose methods answer with default values from
 * DummyInvocationHandler.
 */
package app.util.dummy

object DummyFactory {

fun <T> create(interfaceCls: Class<T>, defaults: DummyDefaults): T {
    return newProxy(
        interfaceCls,
        DummyInvocationHandler(
            interfaceCls,
            defaults
        )
    )
}
}
